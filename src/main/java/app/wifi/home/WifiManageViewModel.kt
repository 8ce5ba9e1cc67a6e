package app.wifi.home

import android.net.NetworkInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.wifi.connection.ConnectListener
import app.wifi.connection.LocationChecker
import app.wifi.connection.PasswordListener
import app.wifi.connection.SafetyItemInfo
import app.wifi.connection.SignalLevelUtils
import app.wifi.connection.WifiController
import app.wifi.connection.WifiListListener
import app.wifi.connection.WifiStateListener
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.network.WIfiState
import com.zalsarix.server.ctselves.function.network.WifiManager

/**
 * View model of the Wi-Fi list page: turns the controller's radio, list and connection events into
 * one [ConnectionState], and remembers the networks whose password was refused.
 */
class WifiManageViewModel : BaseAdViewModel(), WifiStateListener, WifiListListener,
    ConnectListener, PasswordListener {

    private val wifiManager: WifiController = WifiManager.getInstance()

    private val _stateLiveData = MutableLiveData<ConnectionState>()
    val stateLiveData: LiveData<ConnectionState> get() = _stateLiveData

    /** A network whose password was refused: the page asks for it again. */
    private val _wifiLiveData = MutableLiveData<SafetyItemInfo>()
    val wifiLiveData: LiveData<SafetyItemInfo> get() = _wifiLiveData

    private val failedSsids = HashSet<String>()
    private var connectingWifi: SafetyItemInfo? = null

    fun init() {
        wifiManager.addWifiStateListener(this)
        wifiManager.addWifiListListener(this)
        wifiManager.addConnectListener(this)
        wifiManager.addPasswordListener(this)
    }

    override fun onCleared() {
        wifiManager.removeWifiStateListener(this)
        wifiManager.removeWifiListListener(this)
        wifiManager.removeConnectListener(this)
        wifiManager.removePasswordListener(this)
        super.onCleared()
    }

    /** Publishes the state at once and asks for a fresh scan when Wi-Fi is on. */
    fun refresh() {
        updateState()
        if (wifiManager.isWifiEnabled) {
            wifiManager.startScan()
        }
    }

    /** Forgets the network being joined, so the page shows the radio's real state. */
    fun disconnect() {
        connectingWifi = null
    }

    fun isWifiEnabled(): Boolean = wifiManager.isWifiEnabled

    /** The switch turned on: Wi-Fi on, then a scan. */
    fun startScan() {
        wifiManager.enableWifi()
        wifiManager.startScan()
        updateState()
    }

    /** The switch turned off: no more scans, Wi-Fi off. */
    fun stopScan() {
        wifiManager.stopScan()
        wifiManager.disableWifi()
        updateState()
    }

    /** Joins an open network, or one the phone keeps a configuration for, without asking. */
    fun isSavedNetwork(item: SafetyItemInfo): Boolean {
        connectingWifi = item
        return wifiManager.connect(item)
    }

    /** Joins a secured network through its saved configuration. */
    fun isPasswordSaved(item: SafetyItemInfo): Boolean {
        connectingWifi = item
        return wifiManager.reconnect(item)
    }

    fun isPasswordFailed(ssid: String): Boolean = failedSsids.contains(ssid)

    /**
     * Joins with the typed password. A configuration kept from a refused password is dropped
     * first, since the controller reuses a saved configuration as it is.
     */
    fun connect(wifi: SafetyItemInfo, password: String): Boolean {
        val ssid = wifi.ssid()
        if (ssid != null && failedSsids.contains(ssid)) {
            val manager = wifiManager.systemWifiManager
            SignalLevelUtils.findConfiguration(manager, wifi)?.let { manager.removeNetwork(it.networkId) }
        }
        connectingWifi = wifi
        return wifiManager.connectWithPassword(wifi, password)
    }

    override fun onWifiStateChanged(state: WIfiState?) {
        if (state == WIfiState.DISABLED) {
            connectingWifi = null
        }
        updateState()
    }

    override fun onWifiListChanged(wifiInfos: List<SafetyItemInfo>?) {
        updateState(wifiInfos ?: emptyList())
    }

    override fun onConnectStateChanged(ssid: String?, message: String?, state: NetworkInfo.DetailedState?) {
        if (state == NetworkInfo.DetailedState.CONNECTING && ssid != null && connectingWifi?.ssid() != ssid) {
            connectingWifi = wifiManager.wifiList().firstOrNull { it.ssid() == ssid } ?: connectingWifi
        }
        updateState()
    }

    override fun onConnected(ssid: String?) {
        if (ssid != null) {
            failedSsids.remove(ssid)
        }
        connectingWifi = null
        updateState()
    }

    override fun onConnectChanged(isConnected: Boolean) {
        updateState()
    }

    override fun onConnectResult(success: Boolean) {
        if (!success) {
            connectingWifi = null
            updateState()
        }
    }

    override fun onPasswordRequired(SSID: String?) {
        val wifi = connectingWifi
        if (SSID != null) {
            failedSsids.add(SSID)
        }
        connectingWifi = null
        if (wifi != null && wifi.ssid() == SSID) {
            _wifiLiveData.value = wifi
        }
        updateState()
    }

    private fun updateState(list: List<SafetyItemInfo> = wifiManager.wifiList()) {
        if (!wifiManager.isWifiEnabled) {
            _stateLiveData.value = ConnectionState.WifiDisabled
            return
        }
        val hasLocation = LocationChecker.isLocationEnabled(context ?: App.getInstance())
        val connected = list.firstOrNull { it.isConnected() } ?: wifiManager.currentConnection()
        val others = list.filter { !it.isConnected() }
        val connecting = connectingWifi
        _stateLiveData.value = when {
            connecting != null -> ConnectionState.Connecting(connecting, others.filter { it.ssid() != connecting.ssid() })
            connected != null && hasLocation -> ConnectionState.ConnectedHaveLocation(connected, others)
            connected != null -> ConnectionState.ConnectedNoLocation(connected)
            !hasLocation -> ConnectionState.Disconnected
            others.isEmpty() -> ConnectionState.Empty
            else -> ConnectionState.NotConnected(others)
        }
    }

    sealed class ConnectionState {
        /** Wi-Fi is off. */
        object WifiDisabled : ConnectionState()

        /** Not joined, and without location the nearby networks cannot be read. */
        object Disconnected : ConnectionState()

        /** Not joined and no network nearby. */
        object Empty : ConnectionState()

        data class ConnectedNoLocation(val connectedWifi: SafetyItemInfo) : ConnectionState()

        data class ConnectedHaveLocation(
            val connectedWifi: SafetyItemInfo,
            val wifiList: List<SafetyItemInfo>
        ) : ConnectionState()

        data class NotConnected(val wifiList: List<SafetyItemInfo>) : ConnectionState()

        data class Connecting(
            val connectingWifi: SafetyItemInfo,
            val wifiList: List<SafetyItemInfo>
        ) : ConnectionState()
    }
}
