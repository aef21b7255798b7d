/*
 * Marks the clicked EPG entry as chosen through the adapter's choose.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;

public class EpgItemClickListener extends ApiManagerItemClickListener {
    public EpgItemClickListener(EpgManagerActivity activity) {
        super(activity);
    }
}
