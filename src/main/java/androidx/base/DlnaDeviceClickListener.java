/*
 * Casts the activity's URL and title to the clicked renderer on a new thread, because the cast
 * makes blocking HTTP calls. It then posts a toast with the device name and the outcome back to
 * the UI thread.
 */
package androidx.base;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.tvbox.osc.ui.activity.DlnaActivity;
import com.github.tvboxjvyy.R;

public class DlnaDeviceClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final DlnaActivity activity;

    public DlnaDeviceClickListener(DlnaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DlnaRemoteDevice device = (DlnaRemoteDevice) adapter.getData().get(position);
        new Thread(() -> {
            int result = DlnaManager.getInstance().cast(device, activity.url, activity.title) ? R.string.cast_ok : R.string.cast_failed;
            // The chosen string resource takes the device's display name as its format argument.
            activity.runOnUiThread(() -> Toast.makeText(activity,
                    activity.getString(result, device.details.displayName), Toast.LENGTH_SHORT).show());
        }).start();
    }
}
