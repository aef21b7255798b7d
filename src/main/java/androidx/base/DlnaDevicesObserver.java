/*
 * LiveData observer that passes each posted device list to the callback, on the main thread, where
 * adapter updates are allowed.
 */
package androidx.base;

import androidx.lifecycle.Observer;

import java.util.List;

public class DlnaDevicesObserver implements Observer<List<DlnaRemoteDevice>> {
    private final DlnaDevicesCallback callback;

    public DlnaDevicesObserver(DlnaDevicesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(List<DlnaRemoteDevice> devices) {
        callback.onDevices(devices);
    }
}
