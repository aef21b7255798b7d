/*
 * Shows the saved live-source list in a vertical RecyclerView, with add, item and back clicks
 * handed to listener objects that receive this activity. loadLiveList runs at the end of init. It
 * reads the list through StoreUtils and inserts a built-in entry with an empty url at the top when
 * none exists. It then stores the result back under yykz_live_manager_list and displays it.
 */
package com.github.tvbox.osc.ui.activity;

import android.widget.TextView;

import androidx.base.LiveAddClickListener;
import androidx.base.LiveBackClickListener;
import androidx.base.LiveItemClickListener;
import androidx.base.StoreUtils;
import androidx.base.UrlItem;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.LiveManagerAdapter;
import com.github.tvboxjvyy.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Objects;

public final class LiveManagerActivity extends BaseActivity {

    public TextView addButton;
    public RecyclerView gridView;
    public LiveManagerAdapter liveManagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_manager;
    }

    @Override
    public void init() {
        initStatusBarView(findViewById(R.id.view));
        addButton = findViewById(R.id.tvAdd);
        gridView = findViewById(R.id.mGridView);
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(new LinearLayoutManager(mContext));
        liveManagerAdapter = new LiveManagerAdapter();
        gridView.setAdapter(liveManagerAdapter);

        addButton.setOnClickListener(new LiveAddClickListener(this));
        liveManagerAdapter.setOnItemClickListener(new LiveItemClickListener(this));
        findViewById(R.id.ivBack).setOnClickListener(new LiveBackClickListener(this));

        loadLiveList();
    }

    public final void loadLiveList() {
        ArrayList<UrlItem> liveList = StoreUtils.getList("yykz_live_manager_list");
        boolean addBuiltIn = true;
        // Every item is checked, with no early exit. One empty url anywhere in the list is enough
        // to skip the insert, while a null url still counts as missing.
        for (UrlItem item : liveList) {
            if (Objects.equals(item.url, "")) {
                addBuiltIn = false;
            }
        }
        // add the built-in entry (empty url) when the list has none
        if (addBuiltIn) {
            // Example: a stored list [A, B] with non-empty urls becomes [built-in, A, B]. After
            // saving, a later load sees the empty url and leaves the list unchanged.
            liveList.add(0, new UrlItem("默认内置直播源", ""));
        }
        // Saving before display means the built-in entry is stored even if the user leaves without
        // editing.
        Hawk.put("yykz_live_manager_list", liveList);
        liveManagerAdapter.setNewData(liveList);
    }
}
