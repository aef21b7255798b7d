/*
 * Stores the clicked live source as chosen through the adapter's choose method.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.LiveManagerActivity;

public class LiveItemClickListener extends ApiManagerItemClickListener {
    public LiveItemClickListener(LiveManagerActivity activity) {
        super(activity);
    }
}
