/*
 * Add dialog for the multi-API list, stored under its own Hawk key and redrawn through
 * loadMultiApiList.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;

public class MultiApiAddClickListener extends ApiManagerAddClickListener {
    public MultiApiAddClickListener(MultiApiManagerActivity activity) {
        super(activity, "yykz_multi_api_manager_list", activity::loadMultiApiList);
    }
}
