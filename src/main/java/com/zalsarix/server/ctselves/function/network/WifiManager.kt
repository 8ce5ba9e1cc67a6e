/*
 * Wraps the platform Wi-Fi service, obtained through getSystemWifiManager, as one app-wide
 * controller. connect, connectWithPassword and reconnect share one path: look up a saved
 * configuration for the item, otherwise build a new one, add it through SignalLevelUtils with the
 * current context, and push a CONNECTING state for the item's SSID only when adding succeeded.
 * Toggling, scanning and disconnecting pass straight through to the system service.
 */
package com.zalsarix.server.ctselves.function.network

import android.content.Context
import android.net.NetworkInfo
import app.wifi.connection.SafetyItemInfo
import app.wifi.connection.SignalLevelUtils
import app.wifi.connection.WifiController
import com.zalsarix.server.ctselves.App

class WifiManager private constructor(context: Context) : WifiController(context) {

    /**
     * Writes the enabled flag only while it is on, so an already-off radio gets no redundant
     * request; enableWifi mirrors this.
     */
    override fun disableWifi() {
       if(getSystemWifiManager().isWifiEnabled){
           getSystemWifiManager().isWifiEnabled = false;
       }
    }

    override fun enableWifi() {
        if(!getSystemWifiManager().isWifiEnabled){
            getSystemWifiManager().isWifiEnabled = true;
        }
    }

    override fun disconnect(): Boolean {
        return getSystemWifiManager().disconnect()
    }

    override fun startScan() {
        getSystemWifiManager().startScan()
    }

    override fun isWifiEnabled(): Boolean {
        return getSystemWifiManager().isWifiEnabled()
    }

    /**
     * A null info throws at the !! below before any lookup happens; when context is null,
     * addNetwork is skipped and false is returned with no state notified.
     */
    override fun connect(info: SafetyItemInfo?): Boolean {
            val manager = getSystemWifiManager()
            var configuration = SignalLevelUtils.findConfiguration(manager, info!!)
            var result = false
            if (configuration != null) {
                val context = context
                if (context != null) {
                    result = SignalLevelUtils.addNetwork(configuration, context)
                }
            } else {
                // No saved configuration matched, so a new one is built with a null password.
                configuration = SignalLevelUtils.createConfiguration(info, null)
                val context = context
                if (context != null) {
                    result = SignalLevelUtils.addNetwork(configuration, context)
                }
            }
        // CONNECTING is reported only when addNetwork succeeded.
        if (result) {
            notifyState(info.ssid!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        }
            return result
    }

    /**
     * The password is used only when no saved configuration matches; an existing configuration is
     * re-added unchanged and the password is ignored.
     */
    override fun connectWithPassword(info: SafetyItemInfo?, password: String?): Boolean {
        val manager = getSystemWifiManager()
        var configuration = SignalLevelUtils.findConfiguration(manager, info!!)
        var result = false
        if (configuration != null) {
            val context = context
            if (context != null) {
                result = SignalLevelUtils.addNetwork(configuration, context)
            }
        } else {
            configuration = SignalLevelUtils.createConfiguration(info, password)
            val context = context
            if (context != null) {
                result = SignalLevelUtils.addNetwork(configuration, context)
            }
        }
        if (result) {
            notifyState(info.ssid!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        }
        return result
    }

    override fun getNetworks(): MutableList<SafetyItemInfo?> {
        return savedNetworks
    }

    /**
     * Follows the same lookup-or-create steps as connect, passing a null password when a new
     * configuration has to be built.
     */
    override fun reconnect(info: SafetyItemInfo?): Boolean {
        val manager = getSystemWifiManager()
        var configuration = SignalLevelUtils.findConfiguration(manager, info!!)
        var result = false
        if (configuration != null) {
            val context = context
            if (context != null) {
                result = SignalLevelUtils.addNetwork(configuration, context)
            }
        } else {
            configuration = SignalLevelUtils.createConfiguration(info, null)
            val context = context
            if (context != null) {
                result = SignalLevelUtils.addNetwork(configuration, context)
            }
        }
        if (result) {
            notifyState(info.ssid!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        }
        return result
    }

    companion object {

        /**
         * Created on the first access through either getter below, with the application instance
         * as context; lazy's default mode synchronizes creation, so concurrent first calls share
         * one object.
         */
        val wifiManager by lazy { WifiManager(App.getInstance()) }

        fun getController(): WifiController = wifiManager

        fun getInstance(): WifiManager = wifiManager
    }
}
