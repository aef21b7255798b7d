/*
 * Base device type; details carry the name used in cast messages.
 */
package androidx.base;

public class DlnaDevice {
    public DlnaDeviceDetails details;
}
