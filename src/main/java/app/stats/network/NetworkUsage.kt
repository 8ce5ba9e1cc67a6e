/*
 * Reports bytes received plus sent over mobile data and Wi-Fi since the start of the current month
 * or day, using NetworkStatsManager device-wide summaries. init must run first, because it
 * supplies the lateinit Application and NetworkStatsManager. In the query methods an unset field
 * throws inside the try and yields -1, but hasUsageStatsPermission does not catch. Mobile queries
 * pass the SIM subscriber ID, and Wi-Fi queries pass an empty one.
 */
package app.stats.network

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import java.util.Calendar

object NetworkUsage {
    private lateinit var mApp: Application
    private lateinit var networkStatsManager: NetworkStatsManager

    /**
     * 获取本月移动数据使用情况，字节
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public fun getMonthlyMobileBytes(): Long {
        // -1 marks any failure, such as an uninitialised field or a rejected query, so callers
        // must tell it apart from a real 0.
        return try {
            val mobileStats = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId(
                    mApp, ConnectivityManager.TYPE_MOBILE
                ),
                getTimesMonthmorning(),
                System.currentTimeMillis()
            )
            mobileStats.rxBytes + mobileStats.txBytes
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 获取本月Wifi数据使用情况，字节
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public fun getMonthlyWifiBytes(): Long {
        return try {
            val wifiStats = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI, "",
                getTimesMonthmorning(), System.currentTimeMillis()
            )
            wifiStats.rxBytes + wifiStats.txBytes
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 获取今日移动数据使用情况，字节
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public fun getDailyMobileBytes(context: Context): Long {
        // Uses the passed context for the subscriber ID instead of the stored Application.
        try {
            val mobileStats = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId(context, ConnectivityManager.TYPE_MOBILE),
                getTimesmorning(),
                System.currentTimeMillis()
            )
            return mobileStats.txBytes + mobileStats.rxBytes
        } catch (e: Exception) {
            return -1
        }
    }

    /**
     * 获取今日Wifi数据使用情况，字节
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public fun getDailyWifiBytes(): Long {
        try {
            val wifiStats = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI, "",
                getTimesmorning(), System.currentTimeMillis()
            )
            return wifiStats.txBytes + wifiStats.rxBytes
        } catch (e: Exception) {
            return -1
        }
    }

    /**
     * 初始化 Application 与 NetworkStatsManager
     */
    fun init(app: Application, networkStatsManager: NetworkStatsManager) {
        NetworkUsage.networkStatsManager = networkStatsManager
        NetworkUsage.mApp = app
    }


    /**
     * 获取 subscriberId，非移动网络返回空串
     */
    fun getSubscriberId(
        context: Context,
        networkType: Int
    ): String? {
        if (ConnectivityManager.TYPE_MOBILE == networkType) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.subscriberId
        }
        // Non-mobile types get an empty ID, matching the empty string the Wi-Fi queries pass
        // directly.
        return ""
    }

    /**
     * 获取月初的毫秒时间
     */
    fun getTimesMonthmorning(): Long {
        val calendar = Calendar.getInstance()
        // Keeps year, month and day and sets hour, minute and second to 0; the next line moves to
        // the first day. Example: day 17 at 15:42:08 becomes day 1 at 00:00:00.
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 0, 0] = 0
        calendar[Calendar.DATE] = calendar.getActualMinimum(Calendar.DATE)
        return calendar.timeInMillis
    }

    /**
     * 获取今日零点的毫秒时间
     */
    fun getTimesmorning(): Long {
        val calendar = Calendar.getInstance()
        // Fields are cleared in the default time zone from Calendar.getInstance, so "today" is
        // local midnight up to now.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun hasUsageStatsPermission(): Boolean {
        // Below API 23 no check is made and access is assumed.
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }
        (mApp.getSystemService(Application.APP_OPS_SERVICE) as AppOpsManager).run {
            // Checks the op by its string name for this process's uid and package.
            val mode = checkOpNoThrow(
                "android:get_usage_stats",
                android.os.Process.myUid(), mApp.packageName)
            // MODE_DEFAULT and the other modes count as not granted.
            return mode == AppOpsManager.MODE_ALLOWED
        }

    }

}
