/*
 * Stores the clicked multi-API entry as chosen through the adapter's choose method.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;

public class MultiApiItemClickListener extends ApiManagerItemClickListener {
    public MultiApiItemClickListener(MultiApiManagerActivity activity) {
        super(activity);
    }
}
