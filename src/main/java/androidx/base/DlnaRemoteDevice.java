/*
 * A found renderer with its friendly name and its absolute AVTransport control URL for SOAP calls.
 */
package androidx.base;

public class DlnaRemoteDevice extends DlnaDevice {
    public final String controlUrl;

    public DlnaRemoteDevice(String friendlyName, String controlUrl) {
        details = new DlnaDeviceDetails();
        details.displayName = friendlyName;
        this.controlUrl = controlUrl;
    }
}
