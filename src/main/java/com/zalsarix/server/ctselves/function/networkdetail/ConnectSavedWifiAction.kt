/*
 * Invokable action calling connectSaved with the view model's currently selected network, which
 * may be null.
 */
package com.zalsarix.server.ctselves.function.networkdetail

internal class ConnectSavedWifiAction(private val model: LNetworkDetailViewModel)
        : () -> Unit { override fun invoke() { model.wifiManager.connectSaved(model.selectedWifiLiveData.value) } }
