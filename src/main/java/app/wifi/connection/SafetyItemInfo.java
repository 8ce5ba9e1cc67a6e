package app.wifi.connection;

import android.os.Parcelable;

/**
 * One Wi-Fi network as the app shows it: a scan result, the current connection, or both. Passed
 * between pages as a Parcelable. Kotlin callers read some values as properties (ssid, key, level)
 * and others through the short accessors, so both forms are declared.
 */
public interface SafetyItemInfo extends Parcelable {

    /** SSID without the quotes Android puts around it; null when unknown. */
    String ssid();

    String getSsid();

    /** Name shown to the user: the SSID. */
    String name();

    /** Key for the per-network caches: the SSID. */
    String key();

    String getKey();

    /** Signal strength in dBm (RSSI). */
    int level();

    int getLevel();

    /** Security type read from the scan capabilities, such as "WPA2-PSK"; empty for an open network. */
    String encryptionType();

    /** Dotted IP address while connected; null otherwise. */
    String ipAddress();

    boolean isConnected();

    void setConnected(boolean connected);

    /** True when the system holds a saved configuration for this network. */
    boolean isSaved();

    /** True when joining this network needs a password. */
    boolean hasPassword();

    /** True when the phone has joined this network before, so its configuration is kept. */
    boolean hasConnectHistory();
}
