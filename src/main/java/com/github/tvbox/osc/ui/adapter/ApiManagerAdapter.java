/*
 * Lists UrlItems and marks as activated the row whose url equals the value stored under chosenKey.
 * choose stores a row's url there and rebinds every row.
 */
package com.github.tvbox.osc.ui.adapter;

import androidx.base.UrlItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.tvboxjvyy.R;
import com.orhanobut.hawk.Hawk;

public class ApiManagerAdapter extends BaseQuickAdapter<UrlItem, BaseViewHolder> {
    private final String chosenKey;

    public ApiManagerAdapter() {
        // The default key is api_url; each subclass passes its own.
        this("api_url");
    }

    protected ApiManagerAdapter(String chosenKey) {
        super(R.layout.item_dlna_device_1);
        this.chosenKey = chosenKey;
    }

    @Override
    protected void convert(BaseViewHolder helper, UrlItem item) {
        helper.setText(R.id.tvName, item.name + "\n" + item.url);
        // Rows are compared by url only, so every row with the chosen url shows as activated.
        helper.itemView.setActivated(item.url.equals(Hawk.get(chosenKey, "")));
    }

    public void choose(int position) {
        Hawk.put(chosenKey, getData().get(position).url);
        notifyDataSetChanged();
    }
}
