package app.progress

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.zalsarix.server.ctselves.App

/**
 * Battery level and availability of battery saving: after a run it rests for 30 minutes, and its
 * pages then go straight to the result.
 */
object ProgressHelper {
    private const val REST_MS = 30 * 60 * 1000L

    /** True when no run finished within the last 30 minutes. */
    @JvmStatic
    fun isEnabled(): Boolean = System.currentTimeMillis() - ProgressRepository.getLastOptimizeTime() > REST_MS

    /** The name the result page asks by: battery saving has nothing running and may be offered. */
    @JvmStatic
    fun isIdle(): Boolean = isEnabled()

    /** The battery level in percent, 0 when unknown. */
    @JvmStatic
    fun getPercent(): Int {
        val status = App.getInstance().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: return 0
        val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level < 0 || scale <= 0) return 0
        return level * 100 / scale
    }

    @JvmStatic
    fun getItems(): List<ProgressItem> = ProgressRepository.getItems()
}
