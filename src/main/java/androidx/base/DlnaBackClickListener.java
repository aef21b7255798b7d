/*
 * Back icon listener for the DLNA screen, acting as system back.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.DlnaActivity;

public class DlnaBackClickListener extends ApiManagerBackClickListener {
    public DlnaBackClickListener(DlnaActivity activity) {
        super(activity);
    }
}
