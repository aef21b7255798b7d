/*
 * Click listener that passes the click to the activity's back handling, so a back icon acts like
 * the system back key.
 */
package androidx.base;

import android.app.Activity;
import android.view.View;

public class ApiManagerBackClickListener implements View.OnClickListener {
    private final Activity activity;

    public ApiManagerBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
