/*
 * Opens the home screen, then finishes the splash activity so going back from home does not return
 * to it.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.HomeActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;

public final class SplashJumpRunnable implements Runnable {
    private final SplashActivity activity;

    public SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jumpActivity(HomeActivity.class);
        activity.finish();
    }
}
