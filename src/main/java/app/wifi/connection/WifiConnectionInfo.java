/*
 * Holds one Wi-Fi network's details. The controller fills them through setters, either from a scan
 * result or from the live connection. Short accessors such as ssid(), name() and level() read the
 * same fields as the get-prefixed getters. Security is worked out on demand from the raw
 * capabilities string. The object crosses components as a Parcelable: CREATOR reads the fields
 * back in exactly the order writeToParcel writes them.
 */
package app.wifi.connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's one kind of {@link SafetyItemInfo}: built from a scan result or from the current
 * connection. Fields are plain getters and setters so Kotlin callers can assign them as properties.
 */
public class WifiConnectionInfo implements SafetyItemInfo {
    /**
     * Builds the instance with the no-arg constructor and assigns the private fields directly. A
     * new field needs one read here and one write in writeToParcel at the same position, or every
     * later field is read from the wrong slot.
     */
    public static final Parcelable.Creator<WifiConnectionInfo> CREATOR = new Parcelable.Creator<WifiConnectionInfo>() {
        @Override
        public WifiConnectionInfo createFromParcel(Parcel in) {
            // Same order as writeToParcel.
            WifiConnectionInfo info = new WifiConnectionInfo();
            info.ssid = in.readString();
            info.rawSsid = in.readString();
            info.name = in.readString();
            info.bssid = in.readString();
            info.capabilities = in.readString();
            info.ipAddress = in.readString();
            info.mac = in.readString();
            info.level = in.readInt();
            info.linkSpeed = in.readInt();
            info.frequency = in.readInt();
            // Booleans travel as ints, and any nonzero value reads back as true.
            info.connected = in.readInt() != 0;
            info.saved = in.readInt() != 0;
            return info;
        }

        @Override
        public WifiConnectionInfo[] newArray(int size) {
            return new WifiConnectionInfo[size];
        }
    };

    /**
     * The unquoted SSID, which is also the value of key() and getKey(), so access points of one
     * network share a key.
     */
    private String ssid;
    private String rawSsid;
    /**
     * Null means there is no separate display name, and name() then falls back to ssid.
     */
    private String name;
    private String bssid;
    private String capabilities;
    private String ipAddress;
    private String mac;
    /**
     * Signal strength from the scan level or the connection RSSI; a larger value means a stronger
     * signal.
     */
    private int level;
    private int linkSpeed;
    private int frequency;
    private boolean connected;
    private boolean saved;

    /**
     * Leaves every field null, zero or false; CREATOR and the controller fill them afterwards.
     */
    public WifiConnectionInfo() {
    }

    @Override
    public String ssid() {
        return ssid;
    }

    @Override
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /** The SSID as Android reported it, quotes included. */
    public String getRawSsid() {
        return rawSsid;
    }

    public void setRawSsid(String rawSsid) {
        this.rawSsid = rawSsid;
    }

    /** A name set apart from the SSID wins; otherwise the SSID is the name. */
    @Override
    public String name() {
        // Only null falls back, so an empty but non-null name is returned as the empty string.
        return name != null ? name : ssid;
    }

    public String getName() {
        return name();
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String key() {
        // The key is the SSID alone and carries no BSSID.
        return ssid;
    }

    @Override
    public String getKey() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    /** Raw scan capabilities, such as "[WPA2-PSK-CCMP][ESS]". */
    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public int level() {
        return level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Link speed in Mbps while connected. */
    public int getLinkSpeed() {
        return linkSpeed;
    }

    public void setLinkSpeed(int linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    /** Channel frequency in MHz from the scan result. */
    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    @Override
    public String ipAddress() {
        return ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Alias of setIpAddress that writes the same field.
     */
    public void setIp(String ip) {
        this.ipAddress = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /** Same value as isConnected(), for callers that use it as the property "connected". */
    public boolean getConnected() {
        return connected;
    }

    @Override
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    @Override
    public boolean hasConnectHistory() {
        // Reports the saved flag; no separate connection history is kept.
        return saved;
    }

    @Override
    public boolean hasPassword() {
        // A case-sensitive substring search where any one of the four markers counts.
        // "[WPA2-PSK-CCMP][ESS]" is secured through "PSK", while "[ESS]" alone or null counts as
        // open.
        String caps = capabilities;
        return caps != null && (caps.contains("WEP") || caps.contains("PSK") || caps.contains("EAP") || caps.contains("SAE"));
    }

    @Override
    public String encryptionType() {
        // Checks run in order and the first match wins. "[WPA2-PSK+SAE-CCMP]" gives WPA3-SAE,
        // "[WPA2-EAP-CCMP]" gives WPA2-EAP and "[WPA-PSK-TKIP]" gives WPA-PSK. WPA2 is tested
        // before WPA because "WPA2" also contains "WPA". Null and unmatched strings both give "".
        String caps = capabilities;
        if (caps == null) {
            return "";
        }
        if (caps.contains("SAE")) {
            return "WPA3-SAE";
        }
        if (caps.contains("WPA2") || caps.contains("RSN")) {
            return caps.contains("EAP") ? "WPA2-EAP" : "WPA2-PSK";
        }
        if (caps.contains("WPA")) {
            return caps.contains("EAP") ? "WPA-EAP" : "WPA-PSK";
        }
        if (caps.contains("WEP")) {
            return "WEP";
        }
        return "";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format that CREATOR reads back, so the two must change together.
        out.writeString(ssid);
        out.writeString(rawSsid);
        out.writeString(name);
        out.writeString(bssid);
        out.writeString(capabilities);
        out.writeString(ipAddress);
        out.writeString(mac);
        out.writeInt(level);
        out.writeInt(linkSpeed);
        out.writeInt(frequency);
        out.writeInt(connected ? 1 : 0);
        out.writeInt(saved ? 1 : 0);
    }

    @Override
    public String toString() {
        // Shows only SSID, level and the two flags; BSSID, IP and MAC are left out.
        return "WifiConnectionInfo(ssid=" + ssid + ", level=" + level + ", connected=" + connected + ", saved=" + saved + ')';
    }
}
