/*
 * Same list; the chosen url is stored under multi_api_url.
 */
package com.github.tvbox.osc.ui.adapter;

public class MultiApiManagerAdapter extends ApiManagerAdapter {
    public MultiApiManagerAdapter() {
        super("multi_api_url");
    }
}
