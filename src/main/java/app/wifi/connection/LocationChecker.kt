package app.wifi.connection

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.network.NetworkStateChecker
import app.permission.LocationSettings
import com.zalsarix.server.ctselves.function.network.NetWorkState

/**
 * Whether the app can see Wi-Fi names and scan results (location on and fine location granted),
 * and which kind of network carries the traffic.
 */
object LocationChecker {
    fun isLocationEnabled(context: Context): Boolean {
        return LocationSettings.isLocationEnabled(context) &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun getNetworkState(context: Context): NetWorkState = NetworkStateChecker.getNetworkState(context)
}
