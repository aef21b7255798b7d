/*
 * Shows a dialog with name and URL fields and, on OK, appends the entry to a UrlItem list kept in
 * Hawk under a storage key, then runs a reload callback so the screen shows the new list. The
 * public constructor binds it to the API list and the ApiManagerActivity adapter. Subclasses pass
 * their own key and reload step.
 */
package androidx.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.tvbox.osc.ui.activity.ApiManagerActivity;
import com.github.tvboxjvyy.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class ApiManagerAddClickListener implements View.OnClickListener {
    protected final Activity activity;
    private final String key;
    private final Runnable reload;

    public ApiManagerAddClickListener(ApiManagerActivity activity) {
        // The reload reads the list back from storage, so it shows exactly what add has just
        // written.
        this(activity, "yykz_api_manager_list", () -> activity.apiManagerAdapter.setNewData(StoreUtils.getList("yykz_api_manager_list")));
    }

    protected ApiManagerAddClickListener(Activity activity, String key, Runnable reload) {
        this.activity = activity;
        this.key = key;
        this.reload = reload;
    }

    @Override
    public void onClick(View v) {
        EditText name = new EditText(activity), url = new EditText(activity);
        name.setHint(R.string.name);
        url.setHint(R.string.url);
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(url);
        new AlertDialog.Builder(activity).setTitle(R.string.add).setView(form).setPositiveButton(android.R.string.ok,
                (d, w) -> add(name.getText().toString(), url.getText().toString(), R.string.empty_url)).show();
    }

    /**
     * A blank or whitespace-only URL only shows emptyMessage and stores nothing. Otherwise the URL
     * is trimmed, the name is kept as typed, and duplicates are accepted. emptyMessage lets the
     * clipboard subclass show its own text.
     */
    protected void add(String name, String url, int emptyMessage) {
        if (url.trim().isEmpty()) {
            Toast.makeText(activity, emptyMessage, Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<UrlItem> list = StoreUtils.getList(key);
            list.add(new UrlItem(name, url.trim()));
            // The whole list is written back before reload runs, because the default reload reads
            // from Hawk rather than from this local copy.
            Hawk.put(key, list);
            reload.run();
        }
    }
}
