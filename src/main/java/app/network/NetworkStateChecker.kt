/*
 * Maps the active network to one of three kinds, and the two boolean shortcuts ask through
 * getNetworkState.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import com.zalsarix.server.ctselves.function.network.NetWorkState

/** Reads the active network from ConnectivityManager. */
object NetworkStateChecker {
    @Suppress("DEPRECATION")
    fun getNetworkState(context: Context): NetWorkState {
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return NetWorkState.NONE
        val info = manager.activeNetworkInfo
        // A network that exists but is not connected yet, for example one still connecting, counts
        // as NONE.
        if (info == null || !info.isConnected) {
            return NetWorkState.NONE
        }
        // Other transports, such as Ethernet, also map to NONE.
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetWorkState.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetWorkState.CELLULAR
            else -> NetWorkState.NONE
        }
    }

    fun isCellularConnected(context: Context): Boolean = getNetworkState(context) == NetWorkState.CELLULAR

    fun isWifiConnected(context: Context): Boolean = getNetworkState(context) == NetWorkState.WIFI
}
