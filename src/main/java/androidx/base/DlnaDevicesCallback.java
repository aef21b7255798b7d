/*
 * Hands each device list it receives to the DLNA activity's adapter, which replaces the rows
 * shown.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.DlnaActivity;

import java.util.List;

public class DlnaDevicesCallback {
    private final DlnaActivity activity;

    public DlnaDevicesCallback(DlnaActivity activity) {
        this.activity = activity;
    }

    public void onDevices(List<DlnaRemoteDevice> devices) {
        activity.getDeviceAdapter().setNewData(devices);
    }
}
