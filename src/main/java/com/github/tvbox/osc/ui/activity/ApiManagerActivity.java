/*
 * Shows the saved API list from the Hawk key yykz_api_manager_list in a vertical RecyclerView.
 * Add, item and back clicks go to listener objects that each receive this activity. When the
 * activity is created, its fields snapshot api_url, the home source key, home_rec and doh_url.
 * onBackPressed compares those snapshots with the current Hawk values. If any differ, it finishes
 * every activity on AppManager.activityStack and opens HomeActivity; otherwise back behaves
 * normally.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.base.ApiConfig;
import androidx.base.ApiManagerAddClickListener;
import androidx.base.ApiManagerBackClickListener;
import androidx.base.ApiManagerItemClickListener;
import androidx.base.AppManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.ApiManagerAdapter;
import com.github.tvboxjvyy.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

public class ApiManagerActivity extends BaseActivity {
    public TextView addButton;
    public RecyclerView gridView;
    public ApiManagerAdapter apiManagerAdapter;

    /**
     * These four values are read once, when the object is constructed and before init runs, so
     * they keep the settings as they were on entry.
     */
    public final String apiUrl = Hawk.get("api_url", "");
    public final String initialHomeApi = ApiConfig.get().getHomeSourceBean().key;
    public final Integer initialHomeRec = Hawk.get("home_rec", 0);
    public final Integer initialDohUrl = Hawk.get("doh_url", 0);

    @Override
    public int getLayoutId() {
        return R.layout.activity_api_manager;
    }

    @Override
    public void init() {
        initStatusBarView(findViewById(R.id.view));

        addButton = findViewById(R.id.tvAdd);
        gridView = findViewById(R.id.mGridView);
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(new LinearLayoutManager(mContext));
        apiManagerAdapter = new ApiManagerAdapter();
        gridView.setAdapter(apiManagerAdapter);

        addButton.setOnClickListener(new ApiManagerAddClickListener(this));
        apiManagerAdapter.setOnItemClickListener(new ApiManagerItemClickListener(this));
        findViewById(R.id.ivBack).setOnClickListener(new ApiManagerBackClickListener(this));

        // Raw ArrayList with an empty list as the default, so a missing key shows an empty screen
        // instead of failing.
        ArrayList data = Hawk.get("yykz_api_manager_list", new ArrayList());
        apiManagerAdapter.setNewData(data);
    }



    @Override
    public void onBackPressed() {
        // && binds tighter than ||, so a null initial home key skips only the home_api check and
        // the other three comparisons still run. Example: if home_rec changed from 0 to 1 while
        // api_url stayed the same, this is true and HomeActivity is later opened with useCache set
        // to true.
        if (initialHomeApi != null && !Objects.equals(initialHomeApi, Hawk.get("home_api", ""))
                || !Objects.equals(apiUrl, Hawk.get("api_url", ""))
                || !Objects.equals(initialHomeRec, Hawk.get("home_rec", 0))
                || !Objects.equals(initialDohUrl, Hawk.get("doh_url", 0))) {
            // settings changed: close every open activity and restart the home page
            Stack<Activity> stack = AppManager.activityStack;
            if (stack != null && stack.size() > 0) {
                // The size is read once before the loop, and null or already-finishing entries are
                // skipped rather than finished twice.
                int size = AppManager.activityStack.size();
                for (int i = 0; i < size; i++) {
                    Activity activity = AppManager.activityStack.get(i);
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                // Clearing after the loop drops every reference to the finished activities, so the
                // stack starts empty for the new home page.
                AppManager.activityStack.clear();
            }
            // api_url unchanged: reload the home page from cache
            if (Objects.equals(apiUrl, Hawk.get("api_url", ""))) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("useCache", true);
                jumpActivity(HomeActivity.class, bundle);
            } else {
                jumpActivity(HomeActivity.class);
            }
        } else {
            // No tracked setting changed, so only this screen closes.
            super.onBackPressed();
        }
    }
}
