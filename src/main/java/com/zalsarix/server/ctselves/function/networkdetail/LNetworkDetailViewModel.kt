/*
 * Holds the state of the Wi-Fi detail page and listens to the shared WifiController as both
 * ConnectListener and WifiListListener. setSelectedWifi must come first, because most methods
 * return early or do nothing without a selection. loadData turns the selected network into display
 * rows for networkInfoLiveData. Connection callbacks update the selection's connected flag,
 * stateLiveData and the rows. Controller calls that may throw go through SafeRunner.runSafely with
 * null extra arguments.
 */
package com.zalsarix.server.ctselves.function.networkdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.function.network.WifiManager
import com.smoothandroid.server.ctslink.R
import app.base.ui.BaseViewModel
import app.wifi.password.WifiDetailItemInfo
import app.ui.animation.NetworkSafetyStore
import app.wifi.connection.ConnectListener
import app.wifi.connection.SafetyItemInfo
import app.wifi.connection.SignalLevelUtils
import app.wifi.connection.WifiController
import app.wifi.connection.WifiListListener
import app.permission.SafeRunner

class LNetworkDetailViewModel : BaseViewModel(),
    NetworkSafetyStore,
    ConnectListener,
    WifiListListener {

    /**
     * Rows shown by the page's adapter; loadData replaces the whole list each time.
     */
    val networkInfoLiveData = MutableLiveData<List<WifiDetailItemInfo>>()
    /**
     * Result of isRecent for the selected network, recomputed by updateSecurityState.
     */
    val verifiedLiveData = MutableLiveData(false)
    // 0 未连接，2 连接中，3 已连接，4 连接失败
    val stateLiveData = MutableLiveData(0)
    /**
     * The network this page describes; it is read by ConnectAction and ConnectSavedWifiAction as
     * well.
     */
    internal val selectedWifiLiveData = MutableLiveData<SafetyItemInfo?>()
    /**
     * Set to the selection's name as a side effect of loadData.
     */
    val ssidLiveData = MutableLiveData<String?>()

    /**
     * Shared controller singleton, used here and by the connect actions.
     */
    internal val wifiManager: WifiController = WifiManager.getInstance()

    init {
        // Subscribes to both controller callbacks; onCleared undoes both, so the singleton stops
        // calling a cleared model.
        wifiManager.register(this)
        wifiManager.addListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        wifiManager.unregister(this)
        wifiManager.removeListener(this)
    }

    fun getSelectedWifi(): SafetyItemInfo? = selectedWifiLiveData.value

    fun connectionByPassword(password: String) {
        // State 2 is set before the attempt, so a disconnect callback that arrives during
        // connecting does not reset it to 0.
        stateLiveData.value = 2
        SafeRunner.runSafely({
            wifiManager.connectWithPassword(selectedWifiLiveData.value, password)
        }, null, null)

    }

    fun disConnection() {
        // The local flag is cleared first, so the selection reads as disconnected even if the
        // controller call throws.
        selectedWifiLiveData.value?.setConnected(false)
        SafeRunner.runSafely({
            wifiManager.disconnect()
        }, null, null)

    }

    fun findConnectedWifi(): SafetyItemInfo? {
        // Returns the first connected entry in the controller's list, or null if none is
        // connected.
        return wifiManager.wifiList().firstOrNull { it.isConnected() }
    }

    fun updateStateFromConnection() {
        // Without a selection, stateLiveData keeps its current value.
        val wifi = getSelectedWifi() ?: return
        if (wifi.isConnected()) {
            stateLiveData.value = 3
        } else {
            stateLiveData.value = 0
        }
    }

    fun updateSecurityState() {
        val ctx = getContext() ?: return
        val current = getSelectedWifi() ?: return
        verifiedLiveData.value = isRecent(ctx, current)
    }

    /**
     * Builds the rows in a fixed order: signal and encryption always, frequency only when
     * connected, then link speed, MAC address and IP when connected.
     */
    fun loadData() {
        val ctx = getContext() ?: return
        val wifi = getSelectedWifi() ?: return

        val items = mutableListOf<WifiDetailItemInfo>().apply {
            ssidLiveData.value = wifi.name()

            add(
                WifiDetailItemInfo(
                    R.drawable.linkho,
                    ctx.getString(R.string.linkc5),
                    SignalLevelUtils.levelDesc(wifi.level())
                )
            )

            if (wifi.isConnected()) {
                add(
                    WifiDetailItemInfo(
                        R.drawable.linkhg,
                        ctx.getString(R.string.linkc4),
                        if (wifiManager.systemWifiManager().connectionInfo.frequency > 4900) "5GHz" else "2.4GHz"
                    )
                )
            }

            // A null or empty encryption type is shown as "无".
            val encryption = wifi.encryptionType().orEmpty().ifEmpty { "无" }
            add(
                WifiDetailItemInfo(
                    R.drawable.linkhp,
                    ctx.getString(R.string.linkc3),
                    encryption
                )
            )

            if (wifi.isConnected()) {
                val wifiInfo = ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as android.net.wifi.WifiManager
                val info = wifiInfo.connectionInfo
                // If reading the link speed throws, only this row is skipped and the rest of the
                // list is still built; for example, linkSpeed 866 shows "866Mbps".
                SafeRunner.runSafely({
                    add(
                        WifiDetailItemInfo(
                            R.drawable.linkhm,
                            ctx.getString(R.string.linkc6),
                            "${info.linkSpeed}Mbps"
                        )
                    )
                }, null, null)

                add(
                    WifiDetailItemInfo(
                        R.drawable.linkhn,
                        ctx.getString(R.string.linkc7),
                        SystemInfo.getMACAddress("wlan0")
                    )
                )

                // The IP row is added only when the selection reports a non-empty address.
                if (!wifi.ipAddress().isNullOrEmpty()) {
                    add(
                        WifiDetailItemInfo(
                            R.drawable.linkhk,
                            ctx.getString(R.string.linkc2),
                            wifi.ipAddress()!! // 分配的ip获取
                        )
                    )
                }
            }
        }
        networkInfoLiveData.value = items
    }

    /**
     * Marks the selection connected, sets state 3, then rebuilds the rows and the verified flag.
     */
    private fun onConnected() {
        selectedWifiLiveData.value?.setConnected(true)
        stateLiveData.value = 3
        loadData()
        updateSecurityState()
    }

    private fun onDisconnected() {
        selectedWifiLiveData.value?.setConnected(false)
        // State 2 is kept, so an attempt in progress still shows as connecting; any other state
        // becomes 0.
        if (stateLiveData.value != 2) {
            stateLiveData.value = 0
        }
        loadData()
    }

    fun getSelectedWifiName(): String {
        // Throws if nothing is selected or the name is null.
        return selectedWifiLiveData.value?.name()!!
    }

    override fun onConnectChanged(isConnected: Boolean) {
        SafeRunner.runSafely({
            if (isConnected) {
                val connectedWifi = findConnectedWifi()
                // Being connected counts for this page only when the connected network's ssid
                // matches the selection's; connected to a different network is handled as a
                // disconnect.
                if (connectedWifi?.ssid() == selectedWifiLiveData.value?.ssid()) {
                    onConnected()
                } else {
                    onDisconnected()
                }
            } else {
                onDisconnected()
            }
        }, null, null)

    }

    override fun onError(SSID: String) {
        // Marks the attempt as failed with state 4, whatever SSID is reported.
        stateLiveData.value = 4
    }

    override fun onNameUpdated(newName: String?) {

    }

    fun setSelectedWifi(wifi: SafetyItemInfo?) {
        selectedWifiLiveData.value = wifi
    }

}
