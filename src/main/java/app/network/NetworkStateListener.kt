package app.network

import com.zalsarix.server.ctselves.function.network.NetWorkState

/** Told by NetworkMonitor when the kind of network carrying traffic changes. */
interface NetworkStateListener {
    fun onNetworkStateChanged(state: NetWorkState)
}
