/*
 * Broadcast receiver that keeps the tracker's cached Wi-Fi and device status in TrackerPrefs
 * current. register listens for Wi-Fi network state, Wi-Fi enable state and SIM state broadcasts.
 * onReceive dispatches by action: SIM changes recompute the SIM and telephony status, Wi-Fi being
 * disabled stores "unknown" for both BSSID and SSID, and a connected, available Wi-Fi network
 * stores the BSSID and SSID from the intent's WifiInfo. All writes go through the TrackerPrefs
 * singleton, so they only persist after its init has run.
 */
package app.wifi.receiver;

import android.net.wifi.WifiManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Parcelable;
import android.text.TextUtils;

import app.track.info.Logger;
import app.track.info.SystemInfo2;
import app.track.info.TrackerPrefs;

public class WifiInfoReceiver extends BroadcastReceiver {

    /**
     * Each call registers a new receiver instance, so calling it twice delivers every broadcast
     * twice.
     */
    public static void register(Context context) {
        IntentFilter wifiInfoFilter = new IntentFilter();
        wifiInfoFilter.addAction("android.net.wifi.STATE_CHANGE");
        wifiInfoFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        wifiInfoFilter.addAction("android.intent.action.SIM_STATE_CHANGED");
        context.registerReceiver(new WifiInfoReceiver(), wifiInfoFilter);
    }

    public final void clearWifiData() {
        Logger.debug("WifiInfoUpdateReceiver clearWifiData");
        saveWifi("unknown", "unknown");
    }

    public final void refreshDeviceStatus() {
        TrackerPrefs.getInstance().updateSimStatus();
        TrackerPrefs.getInstance().updateTelphoneStatus();
    }

    /**
     * Does nothing if the broadcast carries no WifiInfo. When the BSSID equals the same fixed
     * value that getWifiBssid uses as its default, it is read again from WifiManager instead.
     */
    public final void refreshWifiData(Context context, Intent intent) {
        WifiInfo wifiInfo = intent.getParcelableExtra("wifiInfo");
        if (wifiInfo == null) {
            return;
        }
        String bssid = wifiInfo.getBSSID();
        Logger.debug("WifiInfoUpdateReceiver refreshWifiData bssid:" + bssid);
        if ("02:00:00:00:00:00".equals(bssid)) {
            bssid = SystemInfo2.getWifiBssid(context);
            Logger.debug("WifiInfoUpdateReceiver util get bssid:" + bssid);
        }
        String ssid = wifiInfo.getSSID();
        Logger.debug("WifiInfoUpdateReceiver refreshWifiData ssid:" + ssid);
        saveWifi(bssid, ssid);
    }

    /**
     * Null or empty values become "unknown", so the stored BSSID and SSID are never empty after
     * this runs.
     */
    public final void saveWifi(String bssid, String ssid) {
        if (TextUtils.isEmpty(bssid)) {
            bssid = "unknown";
        }
        if (TextUtils.isEmpty(ssid)) {
            ssid = "unknown";
        }
        TrackerPrefs.getInstance().setBssid(bssid);
        TrackerPrefs.getInstance().setSsid(ssid);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("WifiInfoUpdateReceiver action:" + intent.getAction());
        // SIM broadcasts only refresh device status and return, leaving the Wi-Fi values
        // untouched.
        if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
            refreshDeviceStatus();
            return;
        }
        boolean connected = true;
        // Turning wifi off resets both values to "unknown". A missing extra reads as 0 and clears
        // nothing.
        if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction()) && intent.getIntExtra("wifi_state", 0) == WifiManager.WIFI_STATE_DISABLED) {
            clearWifiData();
        }
        // Data is refreshed only when the network is Wi-Fi, connected and available; a disconnect
        // does not clear anything, only disabling Wi-Fi does.
        if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
            Parcelable parcelableExtra = intent.getParcelableExtra("networkInfo");
            if (parcelableExtra == null) {
                return;
            }
            NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
            if (networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                connected = false;
            }
            boolean isAvailable = networkInfo.isAvailable();

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && connected && isAvailable) {
                refreshWifiData(context, intent);
            }
        }

    }
}
