/*
 * Splash screen whose init always ends by posting SplashJumpRunnable on the splash container 300
 * ms later. All three branches of init call jumpToMain, so the ad_show_count, ad_splash and
 * ad_close_current_day values read from Hawk do not change the outcome. The ad callbacks either do
 * nothing or also call jumpToMain, and back and home key presses are consumed while the splash is
 * shown.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.base.SplashJumpRunnable;
import androidx.base.TimeUtils;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvboxjvyy.R;
import com.orhanobut.hawk.Hawk;

import java.util.Objects;

public class SplashActivity extends BaseActivity
{
    public FrameLayout splashContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public final void jumpToMain() {
        // splashContainer must already be set, which init does, before this runs. Each call posts
        // one more delayed runnable to the main thread.
        splashContainer.postDelayed(new SplashJumpRunnable(this), 300L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        initStatusBarView(findViewById(R.id.view));
        this.splashContainer = findViewById(R.id.splash_container);
        // Hawk returns an Object that is cast to Number; the default of 0 sends fresh installs
        // straight to the outer else branch. Example: a count of 11 with ad_splash "4" takes the
        // inner else branch, which jumps as well.
        Object adShowCount = Hawk.get("ad_show_count", 0);
        if (((Number) adShowCount).intValue() > 10) {

            if (!Objects.equals(Hawk.get("ad_splash", "0"), "4")) {
                long currentTimeMillis = System.currentTimeMillis();
                Object closeDay = Hawk.get("ad_close_current_day", 0L);
                // the result is not used; the main page is opened either way
                if (!TimeUtils.isSameDay(currentTimeMillis, ((Number) closeDay).longValue())) {
                }
                jumpToMain();
            } else {
                jumpToMain();
            }
        } else {
            jumpToMain();
        }
    }

    /**
     * KEYCODE_HOME and KEYCODE_BACK are consumed so the splash cannot be left with them; all other
     * keys go to the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return keyCode != KeyEvent.KEYCODE_HOME && keyCode != KeyEvent.KEYCODE_BACK ? super.onKeyDown(keyCode, event) : true; }

    /**
     * Of the ad callbacks, only click and dismiss lead to the main page; exposure, tick, present
     * and loaded do nothing.
     */
    public void onADExposure() {}

    public void onADClicked() { jumpToMain(); }

    public void onADTick(long millisUntilFinished) {}

    public void onADDismissed() { jumpToMain(); }

    public void onADPresent() {}

    public void onADLoaded(long expireTimestamp){}
}
