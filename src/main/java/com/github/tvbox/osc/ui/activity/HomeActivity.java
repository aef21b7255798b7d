/*
 * Home screen whose first four children in the home layout open, in order, the API, multi-API,
 * live and EPG managers.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.ViewGroup;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvboxjvyy.R;

public class HomeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void init() {
        ViewGroup home = findViewById(R.id.home);
        Class<?>[] managers = {ApiManagerActivity.class, MultiApiManagerActivity.class, LiveManagerActivity.class, EpgManagerActivity.class};
        for (int i = 0; i < managers.length; i++) {
            // The class is copied into a local because the lambda cannot capture the changing loop
            // counter i.
            Class<?> manager = managers[i];
            home.getChildAt(i).setOnClickListener(v -> jumpActivity(manager));
        }
    }
}
