/*
 * Same list, but the chosen EPG url is stored under epg_url.
 */
package com.github.tvbox.osc.ui.adapter;

public class EpgManagerAdapter extends ApiManagerAdapter {
    public EpgManagerAdapter() {
        super("epg_url");
    }
}
