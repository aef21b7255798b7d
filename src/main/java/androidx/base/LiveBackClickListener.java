/*
 * Back icon listener for the live manager, acting as the system back key.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.LiveManagerActivity;

public class LiveBackClickListener extends ApiManagerBackClickListener {
    public LiveBackClickListener(LiveManagerActivity activity) {
        super(activity);
    }
}
