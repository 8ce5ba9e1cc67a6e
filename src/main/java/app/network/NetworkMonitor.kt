/*
 * Listeners join and leave through the two synchronized methods. The receiver compares each
 * broadcast's network kind with lastState, so only real changes reach them. lastState is seeded
 * when the first listener arrives and cleared when the last one leaves.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.function.network.NetWorkState
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches connectivity broadcasts while it has listeners and tells them when the kind of network
 * (Wi-Fi, cellular, none) changes. The receiver is registered with the first listener and
 * unregistered with the last.
 */
object NetworkMonitor {
    /**
     * Copy-on-write, so the receiver can iterate over a snapshot even while a listener is added or
     * removes itself inside its callback.
     */
    private val listeners = CopyOnWriteArrayList<NetworkStateListener>()
    private var lastState: NetWorkState? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The state is read fresh rather than from the intent; moving from one Wi-Fi network
            // to another gives WIFI both times and is dropped.
            val state = NetworkStateChecker.getNetworkState(context)
            if (state == lastState) {
                return
            }
            lastState = state
            for (listener in listeners) {
                listener.onNetworkStateChanged(state)
            }
        }
    }

    @Suppress("DEPRECATION")
    @Synchronized
    fun addListener(listener: NetworkStateListener) {
        // A duplicate add is ignored, so a single removeListener undoes it.
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
        // The state is read before registering, so a broadcast delivered right at registration
        // with the same kind is not reported as a change.
        if (listeners.size == 1) {
            val context = App.getInstance()
            lastState = NetworkStateChecker.getNetworkState(context)
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    @Synchronized
    fun removeListener(listener: NetworkStateListener) {
        // Returns early when the listener was not registered or others remain.
        if (!listeners.remove(listener) || listeners.isNotEmpty()) {
            return
        }
        try {
            App.getInstance().unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // Cleared so the next first listener seeds it again.
        lastState = null
    }
}
