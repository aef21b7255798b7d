/*
 * Holds the renderer's friendly name, used as its display name.
 */
package androidx.base;

public class DlnaDeviceDetails {
    public String displayName;
}
