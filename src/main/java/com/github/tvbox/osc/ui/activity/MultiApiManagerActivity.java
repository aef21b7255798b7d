/*
 * Shows the saved multi-API list in a vertical RecyclerView. The add button has both a click and a
 * long-click listener, and item and back clicks have their own listeners; each listener receives
 * this activity. loadMultiApiList runs at the end of init. It reads the list through StoreUtils,
 * writes it back to Hawk unchanged and displays it, with no built-in entry added.
 */
package com.github.tvbox.osc.ui.activity;

import android.widget.TextView;

import androidx.base.MultiApiAddClickListener;
import androidx.base.MultiApiAddLongClickListener;
import androidx.base.MultiApiBackClickListener;
import androidx.base.MultiApiItemClickListener;
import androidx.base.StoreUtils;
import androidx.base.UrlItem;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.MultiApiManagerAdapter;
import com.github.tvboxjvyy.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public final class MultiApiManagerActivity extends BaseActivity {

    public TextView addButton;
    public RecyclerView gridView;
    public MultiApiManagerAdapter multiApiManagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_api_manager;
    }

    @Override
    public void init() {
        initStatusBarView(findViewById(R.id.view));
        addButton = findViewById(R.id.tvAdd);
        gridView = findViewById(R.id.mGridView);
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(new LinearLayoutManager(mContext));
        multiApiManagerAdapter = new MultiApiManagerAdapter();
        gridView.setAdapter(multiApiManagerAdapter);

        addButton.setOnClickListener(new MultiApiAddClickListener(this));
        // Long press on the add button goes to a separate listener from a normal click.
        addButton.setOnLongClickListener(new MultiApiAddLongClickListener(this));
        multiApiManagerAdapter.setOnItemClickListener(new MultiApiItemClickListener(this));
        findViewById(R.id.ivBack).setOnClickListener(new MultiApiBackClickListener(this));

        loadMultiApiList();
    }

    public final void loadMultiApiList() {
        ArrayList<UrlItem> apiList = StoreUtils.getList("yykz_multi_api_manager_list");
        // The list is written back exactly as read, so the stored value afterwards has the same
        // contents as what StoreUtils.getList returned.
        Hawk.put("yykz_multi_api_manager_list", apiList);
        multiApiManagerAdapter.setNewData(apiList);
    }
}
