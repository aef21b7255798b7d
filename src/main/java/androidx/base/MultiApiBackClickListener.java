/*
 * Back icon listener for the multi-API manager, acting as the system back key.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;

public class MultiApiBackClickListener extends ApiManagerBackClickListener {
    public MultiApiBackClickListener(MultiApiManagerActivity activity) {
        super(activity);
    }
}
