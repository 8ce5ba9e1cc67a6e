/*
 * Invokable action asking the shared controller to connect the view model's selected network.
 */
package com.zalsarix.server.ctselves.function.networkdetail

internal class ConnectAction(private val model: LNetworkDetailViewModel)
        : () -> Unit { override fun invoke() { model.wifiManager.connect(model.selectedWifiLiveData.value) } }
