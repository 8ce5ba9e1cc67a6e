/*
 * Turns Wi-Fi callbacks and a simulated safety scan into a single `ScanState` stream for the UI.
 * Every listener callback and `refresh` funnels into `refreshState`. That method checks, in order,
 * whether Wi-Fi is enabled, the clear flag, the live connection info and then any pending
 * `scanState`, and posts one result. `startAutoScan` runs a coroutine on `Dispatchers.Default`
 * that writes `scanState` step by step and calls `refreshState` after each write, so results are
 * sent with `postValue` rather than `setValue`. Listeners registered in `startListening` are
 * removed in `onCleared`.
 */
package com.zalsarix.server.ctselves.function.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.wifi.home.WifiScanCache
import app.wifi.home.WifiPolicy
import app.wifi.connection.ConnectListener
import app.wifi.connection.LocationChecker
import app.wifi.connection.PasswordListener
import app.wifi.connection.SafetyItemInfo
import app.wifi.connection.WifiConnectionInfo
import app.wifi.connection.WifiController
import app.wifi.connection.WifiListListener
import app.wifi.connection.WifiStateListener
import app.permission.DebugLogger
import app.base.ui.BaseViewModel
import com.zalsarix.server.ctselves.function.network.WIfiState
import com.zalsarix.server.ctselves.function.network.WifiManager
import com.smoothandroid.server.ctslink.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.min

class HomeViewModelV2 : BaseViewModel(), WifiStateListener, WifiListListener,
    PasswordListener, ConnectListener {
    private val wifiManager: WifiController = WifiManager.getInstance()

    private val _stateLiveData = MutableLiveData<ScanState>()
    val stateLiveData: LiveData<ScanState> get() = _stateLiveData

    /**
     * Strips one pair of surrounding double quotes, so "\"Home\"" becomes "Home", and maps an
     * empty value or the "<unknown ssid>" placeholder to "". A lone `"` passes both quote checks,
     * so substring(1, 0) throws and the catch returns the input unchanged.
     */
    private fun normalizeSsid(value: String): String {
        return try {
            if (value.isEmpty() || value == "<unknown ssid>") {
                ""
            } else if (value.startsWith("\"") && value.endsWith("\"")) {
                value.substring(1, value.length - 1)
            } else {
                value
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            value
        }
    }

    /**
     * Returns null when the system has no connection info or the supplicant is DISCONNECTED.
     * Otherwise it builds a connected record with a normalized SSID, keeps the raw SSID alongside
     * it, and always leaves bssid empty.
     */
    private fun buildWifiInfo(): WifiConnectionInfo? {
        val manager = WifiManager.getInstance().systemWifiManager
        val info: android.net.wifi.WifiInfo = manager.connectionInfo ?: return null
        // A disconnected supplicant yields null, which makes refreshState post Idle.
        if (info.supplicantState == android.net.wifi.SupplicantState.DISCONNECTED) {
            return null
        }
        val wifiInfo = WifiConnectionInfo()
        wifiInfo.ssid = normalizeSsid(info.ssid)
        wifiInfo.rawSsid = info.ssid
        wifiInfo.connected = true
        wifiInfo.linkSpeed = info.linkSpeed
        // A negative link speed is clamped to 0.
        if (wifiInfo.linkSpeed < 0) {
            wifiInfo.linkSpeed = 0
        }

        // The int holds the address low byte first, so 0x0100A8C0 formats as 192.168.0.1.
        val ip = info.ipAddress
        if (ip == 0) {
            // Zero means no address is assigned, so a fixed placeholder text is shown instead of
            // 0.0.0.0.
            wifiInfo.ipAddress = "未知"
        } else {
            wifiInfo.ipAddress = String.format(
                "%d.%d.%d.%d",
                ip and 0xff,
                ip shr 8 and 0xff,
                ip shr 16 and 0xff,
                ip shr 24 and 0xff
            )
        }
        wifiInfo.bssid = ""

        return wifiInfo
    }

    /**
     * Written by `refreshState` from the connection outcome and by `setConnected`.
     */
    private var connected = false
    fun isConnected(): Boolean = connected

    fun isWifiReady(): Boolean {
        return WifiPolicy.isOppoWifiListAvailable()
    }

    private fun logWifiList(message: String) {
        DebugLogger.logDebug("wifi_list", message)
    }

    fun stopWifiScan() {
        wifiManager.stopScan()
    }

    fun refresh() {
        logWifiList("refresh")
        refreshState()
    }

    /**
     * Registers this object for all four callback kinds, which `onCleared` removes. When a context
     * is present, the connected flag is seeded from whether location is enabled.
     */
    fun startListening() {
        wifiManager.addWifiStateListener(this)
        wifiManager.addWifiListListener(this)
        wifiManager.addPasswordListener(this)
        wifiManager.addConnectListener(this)

        val ctx = context
        if (ctx != null) {
            setConnected(LocationChecker.isLocationEnabled(ctx))
        }
    }

    fun stopListening() {
        wifiManager.stopListening()
    }

    fun setConnected(connected: Boolean) {
        this.connected = connected
    }

    private var scanState: ScanState? = null
    private var scanJob: Job? = null

    /**
     * Stores a pending Checked state. It is posted only by a later `refreshState` that finds live
     * connection info, and then it is cleared.
     */
    fun setConnectedState(wifi: SafetyItemInfo) {
        val ssid = wifi.ssid + ""
        scanState =
            ScanState.Checked(WifiScanCache.getDangerCount(ssid), wifi)
    }

    override fun onConnected(ssid: String?) {
        refreshState(true)
    }

    override fun onWifiListChanged(wifiInfos: List<SafetyItemInfo>?) {
        refreshState()
    }

    /**
     * Password prompts cause no state change.
     */
    override fun onPasswordRequired(SSID: String) {
    }

    override fun onWifiStateChanged(state: WIfiState?) {
        refreshState()
    }

    override fun onConnectResult(success: Boolean) {
        refreshState()
    }

    override fun onCleared() {
        super.onCleared()
        wifiManager.removeWifiStateListener(this)
        wifiManager.removeWifiListListener(this)
        wifiManager.removePasswordListener(this)
        wifiManager.removeConnectListener(this)
    }

    /**
     * Returns early without a context or with an empty array. Any running scan is cancelled first,
     * which also resets `scanState`.
     */
    fun startAutoScan(connected: SafetyItemInfo) {
        val ctx = context ?: return
        val res = ctx.resources

        val scans = res.getStringArray(R.array.linkh).toMutableList()
        if (scans.isEmpty()) return
        cancelAutoScan()

        scanJob = viewModelScope.launch(Dispatchers.Default) {
            scans.shuffle()
            // At most five entries are used, so an array of three gives three steps.
            val scanCount = min(5, (scans.size))
            val linked = mutableListOf<String>()
            for (index in 0..<scanCount) {
                // When the job is cancelled between steps, the pending state is dropped and the
                // screen is refreshed.
                if (!isActive) {
                    scanState = null
                    refreshState()
                    return@launch
                }
                val ssid = scans[index]
                if (ssid.isNotEmpty()) {
                    // Each entry holds "step text|danger".
                    ssid.split("|").let {
                        // Entries that do not split into exactly two parts are skipped without a
                        // delay. The second part is collected and the first part is shown as the
                        // current step.
                        if (it.size == 2) {
                            linked.add(it[1])
                            scanState = ScanState.Error(it[0])
                            refreshState()
                            delay(600)
                        }
                    }
                }
            }
            logWifiList("scan finish.")
            linked.shuffle()
            // A random count from 1 to 5 is capped at the number of collected items. For example,
            // a draw of 4 with 2 collected gives 2, and nothing collected gives 0 and an empty
            // list.
            val dang = min((1..5).random(), linked.size)
            scanState =
                ScanState.Danger(dang, linked.subList(0, dang), connected)
            refreshState()
        }
    }

    /**
     * Clearing `scanState` here keeps a pending Error, Danger or Checked from being posted later.
     */
    fun cancelAutoScan() {
        scanJob?.cancel()
        scanJob = null
        scanState = null
    }

    /**
     * Disabled Wi-Fi, the clear flag, and a missing connection each post their own state, mark the
     * view model disconnected, and stop any scan. Only a live connection reaches the pending-state
     * checks.
     */
    fun refreshState(clear: Boolean = false) {
        if (!WifiManager.getInstance().isWifiEnabled) {
            _stateLiveData.postValue(ScanState.Disabled)
            connected = false
            cancelAutoScan()
            return
        }

        // onConnected passes true, which drops any scan and shows Unavailable.
        if (clear) {
            connected = false
            _stateLiveData.postValue(ScanState.Unavailable)
            cancelAutoScan()
            return
        }

        val info = buildWifiInfo()
        if (info == null) {
            connected = false
            _stateLiveData.postValue(ScanState.Idle)
            cancelAutoScan()
            return
        }

        connected = true
        val stateVal = scanState
        // Error stays stored, so each scan step keeps showing until the next step replaces it.
        if (stateVal is ScanState.Error) {
            _stateLiveData.postValue(stateVal)
            return
        }

        // Danger and Checked are delivered once, after which the next refresh falls through to
        // Connected.
        if (stateVal is ScanState.Danger ||
            stateVal is ScanState.Checked
        ) {
            _stateLiveData.postValue(stateVal)
            scanState = null
            return
        }

        // With no pending state, any scan job is cancelled and the plain connection info is shown.
        cancelAutoScan()
        _stateLiveData.postValue(ScanState.Connected(info))
    }

    /**
     * Idle, Disabled and Unavailable carry no data. Connected carries the connection info, Error
     * carries a step text, and Danger and Checked carry a count plus the scanned network.
     */
    sealed class ScanState {
        object Idle : ScanState()
        object Disabled : ScanState()
        object Unavailable : ScanState()
        data class Connected(
            val info: WifiConnectionInfo
        ) : ScanState()

        data class Error(val message: String) : ScanState()

        data class Danger(
            val count: Int,
            val items: List<String>,
            val info: SafetyItemInfo
        ) : ScanState()

        data class Checked(
            val count: Int,
            val info: SafetyItemInfo
        ) : ScanState()
    }
}
