/*
 * Keeps small per-network records in AppPrefs: the last scan time, a danger count and a list of
 * danger descriptions. Each record uses a fixed prefix plus HashUtils.hash of the SSID, so the raw
 * SSID never forms a key. It also holds an in-memory pause flag and a few thin checks that
 * delegate to WifiDangerChecker, TopFunctionScoreStore and ProgressHelper. All members are static,
 * so INSTANCE carries no state of its own.
 */
package app.wifi.home;

import android.content.Context;

import com.zalsarix.server.ctselves.function.home.model.TopFunctionType;

import app.home.topfunction.score.TopFunctionScoreStore;
import app.permission.AppPrefs;
import app.progress.ProgressHelper;
import app.util.HashUtils;
import app.wifi.connection.SafetyItemInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class WifiScanCache {
    public static final WifiScanCache INSTANCE = new WifiScanCache();
    /**
     * Held only in memory, so it is false again after a process restart.
     */
    public static boolean scanPaused;

    public static boolean isScanPaused() {
        return scanPaused;
    }

    public static void setScanPaused(boolean paused) {
        scanPaused = paused;
    }

    public static void saveScanTime(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        String hashedSsid = HashUtils.hash(ssid);
        AppPrefs.INSTANCE.putLong(Intrinsics.stringPlus("wifi_last_scan_time_", hashedSsid), System.currentTimeMillis());
    }

    public static boolean isRecentlyScanned(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        String hashedSsid = HashUtils.hash(ssid);
        // With no saved time the default of 0 makes the gap span the whole epoch, so a network
        // that was never scanned reads as not recent. Example: saved at 1,000,000 ms and now
        // 2,700,000 ms gives 1,700,000, which is within 1,800,000, so the scan is recent.
        long lastScanTime = AppPrefs.INSTANCE.getLong(Intrinsics.stringPlus("wifi_last_scan_time_", hashedSsid), 0L);
        // A scan counts as recent for 30 minutes
        return System.currentTimeMillis() - lastScanTime <= 1800000;
    }

    public static void saveDangerCount(String ssid, int dangerCount) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        String hashedSsid = HashUtils.hash(ssid);
        AppPrefs.INSTANCE.putInt(Intrinsics.stringPlus("wifi_last_danger_count_", hashedSsid), dangerCount);
    }

    /**
     * Returns 0 when no count has been saved for this SSID.
     */
    public static int getDangerCount(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        String hashedSsid = HashUtils.hash(ssid);
        return AppPrefs.INSTANCE.getInt(Intrinsics.stringPlus("wifi_last_danger_count_", hashedSsid), 0);
    }

    /**
     * Stores the list as a single JSON array string, so ["a", "b"] is saved as the text ["a","b"].
     * A failure is printed and swallowed, leaving any earlier value in place.
     */
    public static void saveDangerItems(String ssid, List<String> dangers) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        Intrinsics.checkNotNullParameter(dangers, "dangers");
        try {
            String hashedSsid = HashUtils.hash(ssid);
            JSONArray jsonArr = new JSONArray();
            Iterator<String> iterator = dangers.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                jsonArr.put(item);
            }
            AppPrefs.PrefsEditorHelper prefsEditorHelper = AppPrefs.INSTANCE;
            String key = Intrinsics.stringPlus("wifi_last_danger_items_", hashedSsid);
            String jsonText = jsonArr.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, "jsonArr.toString()");
            prefsEditorHelper.putString(key, jsonText);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored, when the stored text is empty, or when parsing fails. A
     * stored empty array gives an empty list rather than null, and entries come back in their
     * saved order.
     */
    public static List<String> getDangerItems(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        try {
            String hashedSsid = HashUtils.hash(ssid);
            String jsonStr = AppPrefs.INSTANCE.getString(Intrinsics.stringPlus("wifi_last_danger_items_", hashedSsid), "");
            if (jsonStr == null || jsonStr.length() == 0) {
                return null;
            }
            JSONArray jsonArr = new JSONArray(jsonStr);
            List<String> result = new ArrayList<>();
            int count = jsonArr.length();
            int i = 0;
            if (count > 0) {
                do {
                    int index = i;
                    i++;
                    String item = jsonArr.optString(index);
                    Intrinsics.checkNotNullExpressionValue(item, "jsonArr.optString(i)");
                    result.add(item);
                } while (i < count);
            }
            return result;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * A checker exception is printed and reported as false.
     */
    public static boolean notifyDanger(SafetyItemInfo info, Context context) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            WifiDangerChecker checker = new WifiDangerChecker();
            return checker.check(context, info);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isGarbageCleaningEnabled() {
        return !TopFunctionScoreStore.INSTANCE.isFunctionCooldownExpired(TopFunctionType.GARBAGE_CLEANING);
    }

    public static boolean isNetworkCheckNeeded() {
        return ProgressHelper.isIdle();
    }
}
