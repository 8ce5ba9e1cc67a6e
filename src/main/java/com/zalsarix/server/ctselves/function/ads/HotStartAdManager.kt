/*
 * Decides whether coming back to the app should open a splash screen. markStopTime records when
 * the app was left. onHotStart gets the now-started activities and acts once per recorded stop,
 * and only after more than 30 seconds away. It also needs shouldShowSplash to find no ad, outside,
 * extActivity, splash or result screen among them, and then passes the activity class names to
 * LSplashActivity.
 */
package com.zalsarix.server.ctselves.function.ads

import android.app.Activity
import android.util.Log
import app.ads.display.AdListener
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.zalsarix.server.ctselves.function.splash.LSplashActivity
import java.util.concurrent.TimeUnit

class HotStartAdManager private constructor() {
    companion object {
        val instance: HotStartAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HotStartAdManager()
        }
    }
    private var lastStopTime = 0L
    fun markStopTime() {
        lastStopTime = System.currentTimeMillis()
    }

    fun onHotStart(currentActivities: ArrayList<Activity>?){
        currentActivities?:return
        // Zero means no stop has been recorded since the last check, as on a cold start.
        if (lastStopTime==0L) {
            return
        }
        val interval =  System.currentTimeMillis() - lastStopTime
        // Cleared before the remaining checks, so one stop leads to at most one attempt.
        lastStopTime = 0L
        // 上次启动后的时间是不是大于 30s
        if (TimeUnit.SECONDS.toMillis(30)>=interval) {
            return
        }
        if (!shouldShowSplash(currentActivities)) {
            return
        }
        // Each class name is followed by ';', so two activities give "a.A;b.B;".
        var activityString = ""
        for (i in 0..currentActivities.size-1) {
            val it = currentActivities[i]
            activityString += it.javaClass.name+";"
        }
        LSplashActivity.showHotStartSplash(activityString)
    }
    /**
     * Returns true for an empty list, because the loop never runs.
     */
    fun shouldShowSplash(currentActivities:  ArrayList<Activity>): Boolean {
        var shouldShow = true

        for (it in currentActivities) {
            val name = it.javaClass.name
            // Any activity from the ads, outside or extActivity packages, or from outside the
            // app's own package, blocks the splash.
            if (name.contains("com.zalsarix.server.ctselves.function.ads")
                || name.contains("com.zalsarix.server.ctselves.function.outside")
                || name.contains("com.zalsarix.server.ctselves.function.extActivity")
                || !name.contains("com.zalsarix.server.ctselves")) {
                shouldShow = false
                break
            }
            if (
                it is LSplashActivity || it is LOptResultActivity || it is AdListener
            ) {
                // 已经显示了
                shouldShow = false
                break
            }
        }


        Log.d("process_observer","isToShowSplash activity size is ${currentActivities.size} ret is $shouldShow")
        return shouldShow

    }
}
