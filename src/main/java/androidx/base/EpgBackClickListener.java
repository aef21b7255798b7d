/*
 * Back icon listener for the EPG manager, acting as system back.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;

public class EpgBackClickListener extends ApiManagerBackClickListener {
    public EpgBackClickListener(EpgManagerActivity activity) {
        super(activity);
    }
}
