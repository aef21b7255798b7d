/*
 * A long press adds the clipboard's first item as a new multi-API entry, with the trimmed text as
 * both name and URL.
 */
package androidx.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;
import com.github.tvboxjvyy.R;

public class MultiApiAddLongClickListener extends MultiApiAddClickListener implements View.OnLongClickListener {
    public MultiApiAddLongClickListener(MultiApiManagerActivity activity) {
        super(activity);
    }

    @Override
    public boolean onLongClick(View v) {
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        // With no clip the text is empty, so add shows the empty-clipboard message and stores
        // nothing.
        String url = clip == null ? "" : String.valueOf(clip.getItemAt(0).coerceToText(activity)).trim();
        add(url, url, R.string.empty_clipboard);
        // Returning true consumes the long press.
        return true;
    }
}
