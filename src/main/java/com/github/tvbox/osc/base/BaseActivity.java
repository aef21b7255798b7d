/*
 * Base screen. onCreate sets the subclass's layout, pushes the activity onto AppManager's stack
 * and then calls init. onDestroy removes it from the stack. It also offers helpers to size a
 * status-bar spacer and to start other screens.
 */
package com.github.tvbox.osc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.base.AppManager;

public abstract class BaseActivity extends ComponentActivity {
    protected Context mContext;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init runs, because subclasses look up their views inside init.
        setContentView(getLayoutId());
        mContext = this;
        AppManager.activityStack.push(this);
        init();
    }

    @Override
    protected void onDestroy() {
        AppManager.activityStack.remove(this);
        super.onDestroy();
    }

    public void initStatusBarView(View view) {
        // Sets the view's height to the platform status_bar_height dimension. The view must
        // already have layout params, or this throws.
        view.getLayoutParams().height = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    public void jumpActivity(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void jumpActivity(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(mContext, clazz).putExtras(bundle));
    }
}
