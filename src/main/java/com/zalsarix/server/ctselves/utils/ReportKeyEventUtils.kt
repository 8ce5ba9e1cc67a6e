/*
 * Sends event reports with device details to a remote endpoint and remembers which key events were
 * sent. reportEvent builds a ReportPayload from a numeric event id, device info, optional counts
 * and extras, posts it, and returns null on any failure. reportKeyEvent skips events already
 * recorded as sent, posts new ones on an IO coroutine, and saves the event to shared preferences
 * only after a non-null response. A pendingReportId other than -1 makes reportKeyEvent first
 * report event "1" once device info is available.
 */
package com.zalsarix.server.ctselves.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.permission.DebugLogger
import app.sdk.device.DeviceInfoProvider
import app.sdk.http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import protocol.report.ReportPayload
import protocol.report.ReportPayload.ExtraEntry
import protocol.report.ReportResponse

object ReportKeyEventUtils {

    val TAG = ReportKeyEventUtils::class.java.simpleName

    /**
     * Event names confirmed as sent. It is empty until reportKeyEvent first loads it from
     * preferences.
     */
    private var reportedEvents: HashSet<String> = HashSet()

    /**
     * Chosen once, when the object initialises, based on whether DebugLogger reports debug mode.
     */
    private var reportUrl = if (DebugLogger.isDebugMode()) "https://test-api.service.example/cm/addiction-report" else "https://api.service.example/cm/addiction-report"

    /**
     * -1 means nothing is pending. Any other value makes the next reportKeyEvent call that has
     * device info send event "1" first.
     */
    var pendingReportId = -1


    /**
     * Returns false for an empty string, and true for the listed names or names starting with one
     * of the three ext_ prefixes. For example, "ext_splash_main" is reportable.
     */
    fun isReportableEvent(event: String) = if (TextUtils.isEmpty(event)) false else when (event) {
        "uninstall_clean_native_express", "wifi_boost_native_express", "home_key", "app_locker_unlock_standalone",
        "app_locker_native_express", "auto_opt2_native_express", "auto_opt_native_express", "fast_charge_lock_standalone",
        "install_clean_native_express",
        "tab3_content", "tab2_content", "lock_screen_content", "lock_screen_carousel", "tab2_top",
        "ext_interval" -> true
        else -> {
            event.startsWith("ext_full_screen_video_")
                    || event.startsWith("ext_splash_")
                    || event.startsWith("ext_interstitial_")
        }
    }

    fun reportEvent(
        event: String,
        ctx: Context,
        extAdShowCnt: Int? = null,
        extAdClickCnt: Int? = null,
        extras: Map<String, Int>? = null,
        extraString1: String? = null,
        extraString2: String? = null,
    ): ReportResponse? {
        try {
            Log.d(
                TAG,
                "reportEventData() called with: event = $event, ctx = $ctx, extAdShowCnt = $extAdShowCnt, extAdClickCnt = $extAdClickCnt"
            )

            val reportPayload = ReportPayload()

            // The event must be a numeric string. A name such as "home_key" throws
            // NumberFormatException here, which the catch below turns into a null result.
            reportPayload.eventId = event.toInt()

            val dinfo = DeviceInfoProvider.getDeviceInfo(ctx)
            // Without device info the payload is still sent, just without the identity fields.
            if (dinfo != null) {
                reportPayload.productId = dinfo.productId
                reportPayload.channelId = dinfo.channelId
                reportPayload.packageName = dinfo.packageName
                reportPayload.versionCode = dinfo.versionCode
                reportPayload.versionName = dinfo.versionName
                reportPayload.imei = dinfo.imei
                reportPayload.androidId = dinfo.androidId
            }

            if (extAdShowCnt != null) {
                reportPayload.extAdShowCnt = extAdShowCnt
            }
            if (extAdClickCnt != null) {
                reportPayload.extAdClickCnt = extAdClickCnt
            }

            // Each map entry becomes one ExtraEntry, so {"a"=1} gives a single entry with key a
            // and value 1. An empty map sends an empty array.
            if (extras != null) {
                val extraEntries = ArrayList<ExtraEntry>()
                extras.forEach {
                    val entry = ExtraEntry()
                    entry.key = it.key
                    entry.value = it.value
                    extraEntries.add(entry)
                }
                reportPayload.extras = extraEntries.toTypedArray()
            }

            if (extraString1 != null) {
                reportPayload.extraString1 = extraString1
            }

            if (extraString2 != null) {
                reportPayload.extraString2 = extraString2
            }

            val reportResponse = HttpClient.post(
                ctx.applicationContext,
                reportUrl, reportPayload,
                ReportResponse::class.java
            )
            // The response from execute is returned as is. Anything thrown while building or
            // sending the report makes the method return null.
            return reportResponse.execute()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return null
    }

    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val sp = ctx.applicationContext.getSharedPreferences(
                "report_key_event_sp",
                Context.MODE_PRIVATE
            )

            if (reportedEvents.size == 0) {
                // The set is loaded only while it is empty, so preferences are read again on every
                // call until some report succeeds.
                reportedEvents = sp.getStringSet("had_report", HashSet<String>()) as HashSet<String>
            }

            val dinfo = DeviceInfoProvider.getDeviceInfo(ctx)
            // pendingReportId is cleared before the recursive call, so that call does not trigger
            // another one.
            if (pendingReportId != -1 && dinfo != null) {
                pendingReportId = -1
                Log.i(TAG, "reportKeyEvent 1")
                reportKeyEvent("1", ctx)
            }

            // Only events not yet confirmed are posted. The post runs on the IO dispatcher, so
            // this method returns before the result is known.
            if (!reportedEvents.contains(event)) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val reportResult = reportEvent(event, ctx)
                        Log.i(TAG, "report $event")
                        if (reportResult != null) {
                            // Adding goes to a fresh copy, because the set returned by
                            // getStringSet must not be modified, and putStringSet then stores the
                            // copy.
                            reportedEvents = HashSet(reportedEvents)
                            reportedEvents.add(event)
                            // The event is saved only after a non-null response, so a failed send
                            // is retried the next time the event is reported.
                            sp.edit().putStringSet("had_report", reportedEvents).apply()
                            Log.i(TAG, "report $event success")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } else {
                Log.i(TAG, "had report $event")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
