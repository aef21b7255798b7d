/*
 * Add dialog for the EPG list, stored under its own key and reloaded through loadEpgList.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;

public class EpgAddClickListener extends ApiManagerAddClickListener {
    public EpgAddClickListener(EpgManagerActivity activity) {
        super(activity, "yykz_epg_manager", activity::loadEpgList);
    }
}
