/*
 * Turns Wi-Fi and connectivity broadcasts into calls to the callback's execute. A Wi-Fi
 * enabling-to-enabled transition marks the shared WifiMonitor's prompt as pending. A later
 * connectivity broadcast that shows a connected Wi-Fi network then asks checkAndShowProtect
 * whether to fire. Network state change broadcasts are received but match no branch.
 */
package app.power.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build

class WifiStateReceiver(private var callback: ActionCallback?) : BroadcastReceiver() {
    /**
     * Both states start unknown and persist across broadcasts on this receiver object only.
     */
    private var lastWifiState = WifiManager.WIFI_STATE_UNKNOWN
    private var currentWifiState = WifiManager.WIFI_STATE_UNKNOWN

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        when (action) {
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                currentWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
                // Only an ENABLED report directly after ENABLING counts. If Wi-Fi is already on
                // when the receiver first hears ENABLED, the last state is UNKNOWN, so nothing is
                // flagged.
                if (currentWifiState == WifiManager.WIFI_STATE_ENABLED && lastWifiState == WifiManager.WIFI_STATE_ENABLING) {
                    WifiMonitor.getInstance()!!.setProtectShowPending(true)
                }

                lastWifiState = currentWifiState
            }
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                // Below API 21 the current Wi-Fi state is queried from ConnectivityManager rather
                // than read from the broadcast.
                if (Build.VERSION.SDK_INT < 21) {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    val mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    if (mobNetInfo != null) {
                        mobNetInfo.isConnected
                    }
                    if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected) {
                        if (WifiMonitor.getInstance()!!.checkAndShowProtect())callback?.execute()
                    }
                } else {
                    // From API 21 the NetworkInfo comes from the broadcast extra. It must be
                    // connected, available and of Wi-Fi type; mobile and any other types are
                    // ignored.
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                    if (networkInfo != null && networkInfo.state === NetworkInfo.State.CONNECTED && networkInfo.isAvailable) {
                        if (networkInfo.type != ConnectivityManager.TYPE_MOBILE) {
                            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                                if (WifiMonitor.getInstance()!!.checkAndShowProtect())callback?.execute()
                            }
                        }
                    }
                }
            }
        }
    }
}
