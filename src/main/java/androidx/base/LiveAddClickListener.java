/*
 * Add dialog for live sources, stored under their own Hawk key and reloaded through loadLiveList.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.LiveManagerActivity;

public class LiveAddClickListener extends ApiManagerAddClickListener {
    public LiveAddClickListener(LiveManagerActivity activity) {
        super(activity, "yykz_live_manager_list", activity::loadLiveList);
    }
}
