package app.progress

import android.content.Context
import com.zalsarix.server.ctselves.App
import com.smoothandroid.server.ctslink.R

/**
 * The items battery saving goes through, and the time it last finished. The list is built once
 * and kept, so every page works on the same items, until reset marks a run finished.
 */
object ProgressRepository {
    private const val PREFS = "power_saving"
    private const val KEY_TIME = "value_optimize_time"

    private var items: List<ProgressItem>? = null

    @JvmStatic
    fun getItems(): List<ProgressItem> {
        return items ?: listOf(
            ProgressItem("屏幕亮度", R.drawable.ic_power_brightness),
            ProgressItem("锁屏时间", R.drawable.ic_power_screen_timeout),
            ProgressItem("后台应用", R.drawable.ic_power_background),
            ProgressItem("蓝牙", R.drawable.ic_power_bluetooth),
            ProgressItem("定位服务", R.drawable.ic_power_location),
            ProgressItem("自动同步", R.drawable.ic_power_sync)
        ).also { items = it }
    }

    /**
     * Records the end of a run now and drops the items, so the next run starts from new ones.
     */
    @JvmStatic
    fun reset() {
        items?.forEach { it.isPending = false }
        items = null
        prefs().edit().putLong(KEY_TIME, System.currentTimeMillis()).apply()
    }

    /** When a run last finished; 0 before the first. */
    @JvmStatic
    fun getLastOptimizeTime(): Long = prefs().getLong(KEY_TIME, 0L)

    private fun prefs() = App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
