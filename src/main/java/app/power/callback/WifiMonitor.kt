/*
 * Reports the connected Wi-Fi network's name, its signal level on a 0–4 scale and its link speed,
 * and decides when a Wi-Fi protect prompt is due. A single shared instance is created lazily with
 * whatever callback was stored through setCurrentCallback, so that callback must be set before the
 * first getInstance call. Construction registers one WifiStateReceiver for Wi-Fi state, network
 * state and connectivity broadcasts. The receiver flags a prompt as pending through
 * setProtectShowPending. checkAndShowProtect then records the network name in default shared
 * preferences and returns true at most once an hour, clearing the flag.
 */
package app.power.callback

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import com.zalsarix.server.ctselves.App

class WifiMonitor(private var callback: ActionCallback?) {

    private var wifiManager: WifiManager? = null
    private var receiver: WifiStateReceiver? = null
    /**
     * Set by WifiStateReceiver when Wi-Fi goes from enabling to enabled, and consumed only by a
     * successful checkAndShowProtect.
     */
    private var protectShowPending: Boolean = false

    companion object {
        private var instance: WifiMonitor? = null
        private var currentCallback: ActionCallback? = null
        /**
         * Created once with the callback stored at that moment; later setCurrentCallback calls
         * reach neither the existing instance nor the receiver it registered.
         */
        fun getInstance(): WifiMonitor? {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = WifiMonitor(currentCallback)
                    }
                }
            }
            return instance
        }

        fun getCurrentCallback(): ActionCallback? {
            return WifiMonitor.currentCallback
        }

        fun setCurrentCallback(batteryMonitor: ActionCallback?) {
            WifiMonitor.currentCallback = batteryMonitor
        }


    }

    init {
        wifiManager = (App.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        // Registration happens during construction, so merely obtaining the instance starts
        // listening for broadcasts.
        start()
    }

    /**
     * Fallback name source that reads extraInfo of the Wi-Fi NetworkInfo; the !! throws if the
     * system reports no Wi-Fi NetworkInfo. Any value containing "null" or "<unknown ssid>"
     * collapses to "<unknown ssid>", and surrounding quotes are stripped, so "\"Home\"" becomes
     * "Home".
     */
    fun getCurrentSsid(): String {
        var wifiName: String?
        val connectivityManager = App.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!

        wifiName = wifiNetworkInfo.extraInfo
        if (wifiName == null || wifiName.contains("null") || wifiName.contains("<unknown ssid>")) return "<unknown ssid>"
        if (wifiName.startsWith("\"")) {
            wifiName = wifiName.substring(1)
        }
        if (wifiName.endsWith("\"")) {
            return wifiName.substring(0, wifiName.length - 1)
        }
        return wifiName
    }

    fun getDisplaySsid(): String {
        val ssid = getWifiSsid()
        // This label, not the raw marker, is what checkAndShowProtect stores when the name is
        // unknown.
        return if (TextUtils.equals(ssid, "<unknown ssid>")) "当前Wifi网络" else ssid
    }

    /**
     * 获取WiFi信号级别
     */
    fun getSignalLevel(): Int {
        if (wifiManager == null) {
            wifiManager = (App.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        }
        // With no connection info the level is 0, the same as a very weak signal.
        val info = wifiManager?.connectionInfo ?: return 0
        val rssi = info.rssi
        return rssiToLevel(rssi)
    }

    public fun getWifiSsid(): String {
        if (wifiManager == null) {
            wifiManager = (App.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        }
        val info = wifiManager?.connectionInfo ?: return "<unknown ssid>"
        // Above KITKAT all quotes are removed, and an unknown name falls through to
        // getCurrentSsid. On KITKAT and below the raw ssid is returned, quotes included.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            return if (info.ssid.replace("\"", "").contains("<unknown ssid>")) {
                getCurrentSsid()
            } else {
                info.ssid.replace("\"", "")
            }
        } else {
            return if (info.ssid.contains("<unknown ssid>")) {
                "<unknown ssid>"
            } else {
                info.ssid
            }
        }

    }


    /**
     * 获取连接速度
     */
    fun getLinkSpeed(): Int {
        if (wifiManager == null) {
            wifiManager = (App.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        }
        val manager = wifiManager ?: return 0
        return manager.connectionInfo.linkSpeed
    }

    fun start() {
        if (receiver == null) {
            synchronized(this) {
                if (receiver == null) {
                    receiver = WifiStateReceiver(callback)
                    val intentFilter = IntentFilter()
                    intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    App.getInstance().registerReceiver(receiver, intentFilter)
                }
            }
        }
    }

    fun setProtectShowPending(pending: Boolean) {
        protectShowPending = pending
    }

    /**
     * 记录当前Wifi名称；有待显示的保护提示且距上次显示超过一小时时返回 true
     */
    fun checkAndShowProtect(): Boolean {
        val preference = PreferenceManager.getDefaultSharedPreferences(App.getInstance())
        // The set read here is copied before adding, so the instance handed back by getStringSet
        // is never modified.
        val configedWifiNames = preference.getStringSet("sp_wifi_store_name", HashSet<String>())
        val prevShowTime = preference.getLong("sp_wifi_protect_show_time", 0)
        val currentTime = System.currentTimeMillis()
        val currentWifiName = getDisplaySsid()

        // Example: stored {"Home"}, current "Office", saved {"Home", "Office"}; a name already
        // present causes no write.
        if (!configedWifiNames!!.contains(currentWifiName)) {
            val updatedNames = HashSet<String>(configedWifiNames)
            updatedNames.add(currentWifiName)
            preference.edit().putStringSet("sp_wifi_store_name", updatedNames).apply()
        }

        // 1000 * 60 * 60 = 3,600,000 ms. With no stored time, prev is 0, so the first pending
        // prompt passes. If the last prompt was 30 minutes ago, the method returns false and
        // leaves the flag set, so a later connection can still fire.
        if (protectShowPending && currentTime - prevShowTime > 1000 * 60 * 60) {
            preference.edit().putLong("sp_wifi_protect_show_time", currentTime).apply()
            protectShowPending = false
            return true
        }
        return false
    }


    /**
     * 将rssi转换为 0-4 级别
     */
    private fun rssiToLevel(rssi: Int): Int {
        // Linear between -100 and -55 dBm, truncated. -70 gives 30 * 4 / 45 = 2.67, so 2; -56
        // gives 3.91, so 3.
        return if (rssi <= -100) {
            0
        } else if (rssi >= -55) {
            4
        } else {
            ((rssi + 100) * 4f / 45).toInt()
        }
    }

}
