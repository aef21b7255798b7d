/*
 * Same list, but the chosen live url is stored under live_url.
 */
package com.github.tvbox.osc.ui.adapter;

public class LiveManagerAdapter extends ApiManagerAdapter {
    public LiveManagerAdapter() {
        super("live_url");
    }
}
