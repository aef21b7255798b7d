/*
 * Shows the saved EPG address list in a vertical RecyclerView. Add, item and back clicks are wired
 * to listener objects that receive this activity. loadEpgList runs at the end of init. It reads
 * the list through StoreUtils, makes sure a built-in entry with an empty url exists, writes the
 * list back to Hawk under the same key, and hands it to the adapter.
 */
package com.github.tvbox.osc.ui.activity;

import android.widget.TextView;

import androidx.base.EpgAddClickListener;
import androidx.base.EpgBackClickListener;
import androidx.base.EpgItemClickListener;
import androidx.base.StoreUtils;
import androidx.base.UrlItem;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.EpgManagerAdapter;
import com.github.tvboxjvyy.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Objects;

public final class EpgManagerActivity extends BaseActivity {

    public TextView addButton;
    public RecyclerView gridView;
    public EpgManagerAdapter epgManagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_epg_manager;
    }

    @Override
    public void init() {
        initStatusBarView(findViewById(R.id.view));
        addButton = findViewById(R.id.tvAdd);
        gridView = findViewById(R.id.mGridView);
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(new LinearLayoutManager(mContext));
        epgManagerAdapter = new EpgManagerAdapter();
        gridView.setAdapter(epgManagerAdapter);

        addButton.setOnClickListener(new EpgAddClickListener(this));
        epgManagerAdapter.setOnItemClickListener(new EpgItemClickListener(this));
        findViewById(R.id.ivBack).setOnClickListener(new EpgBackClickListener(this));

        loadEpgList();
    }

    public final void loadEpgList() {
        ArrayList<UrlItem> epgList = StoreUtils.getList("yykz_epg_manager");
        boolean addBuiltIn = true;
        // The loop does not stop early: an item with an empty url at any position counts as the
        // built-in entry. A null url does not match, because Objects.equals(null, "") is false.
        for (UrlItem item : epgList) {
            if (Objects.equals(item.url, "")) {
                addBuiltIn = false;
            }
        }
        // add the built-in entry (empty url) when the list has none
        if (addBuiltIn) {
            // Inserted at index 0 so a newly added built-in entry comes first. Because the list is
            // saved right after, the next load finds the empty url and does not add a second one.
            epgList.add(0, new UrlItem("默认内置EPG地址", ""));
        }
        Hawk.put("yykz_epg_manager", epgList);
        // The adapter receives the same list object that was just stored.
        epgManagerAdapter.setNewData(epgList);
    }
}
