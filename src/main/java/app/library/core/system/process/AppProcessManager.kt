package app.library.core.system.process

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * Lists the apps used lately (from usage stats, which needs usage access) and stops their
 * background processes.
 */
object AppProcessManager {
    /** How far back an app's last use makes it count as running. */
    private const val RECENT_MS = 24 * 60 * 60 * 1000L

    /**
     * Installed, non-system apps used within the last day, most recent first, with their icons.
     */
    @JvmStatic
    fun getRunningApps(context: Context): List<RunningAppInfo> {
        val usageStats = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val pm = context.packageManager
        val now = System.currentTimeMillis()
        val stats = usageStats.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - RECENT_MS, now)
            ?: return emptyList()
        val lastUsed = LinkedHashMap<String, Long>()
        for (stat in stats) {
            if (stat.lastTimeUsed < now - RECENT_MS) continue
            lastUsed[stat.packageName] = maxOf(lastUsed[stat.packageName] ?: 0L, stat.lastTimeUsed)
        }
        val apps = ArrayList<RunningAppInfo>()
        for ((pkg, _) in lastUsed.entries.sortedByDescending { it.value }) {
            val info = try {
                pm.getApplicationInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                continue
            }
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            apps.add(RunningAppInfo(pkg, info.loadIcon(pm)))
        }
        return apps
    }

    /**
     * The app's label, or the package name when it is not installed.
     */
    @JvmStatic
    fun getAppLabel(pkgName: String?, pm: PackageManager): String? {
        if (pkgName == null) return null
        return try {
            pm.getApplicationInfo(pkgName, 0).loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            pkgName
        }
    }

    @JvmStatic
    fun killProcess(context: Context, pkgName: String) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.killBackgroundProcesses(pkgName)
    }
}
