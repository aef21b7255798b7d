/*
 * Item click handler that stores the clicked row as the chosen one through
 * ApiManagerAdapter.choose. It works only with that adapter or its subclasses; any other adapter
 * makes the cast throw.
 */
package androidx.base;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.tvbox.osc.ui.adapter.ApiManagerAdapter;

public class ApiManagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public ApiManagerItemClickListener(Activity activity) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((ApiManagerAdapter) adapter).choose(position);
    }
}
