package app.wifi.home

import app.home.topfunction.score.OppoWifiCompat

/** Kotlin entry to OppoWifiCompat's checks. */
object WifiPolicy {
    fun isOppoWifiListAvailable(): Boolean = OppoWifiCompat.INSTANCE.isOppoWifiListAvailable()
}
