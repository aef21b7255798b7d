/*
 * Clears the shown devices, then starts a new 60-second search for media renderers. Its results
 * refill the list as devices are found.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.DlnaActivity;

import java.util.ArrayList;

public class DlnaRefreshClickListener implements View.OnClickListener {
    private final DlnaActivity activity;

    public DlnaRefreshClickListener(DlnaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getDeviceAdapter().setNewData(new ArrayList<>());
        DlnaManager.getInstance().startSearch(null, 60);
    }
}
