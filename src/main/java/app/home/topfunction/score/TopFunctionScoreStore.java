/*
 * Keeps per-Wi-Fi scoring state for the top functions in the app's shared preferences: a score
 * tied to one SSID, the time it was last saved, the functions already used on one SSID and a
 * per-function last-use time. The score and used-function entries each hold data for a single
 * SSID, so reading with a different SSID falls back to defaults: a random danger score or an empty
 * list. Saving a score also stamps its time. isScoreRecent checks that time against a two-hour
 * window to decide whether used functions lower a function's priority.
 */
package app.home.topfunction.score;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalsarix.server.ctselves.function.home.model.TopFunctionType;
import com.zalsarix.server.ctselves.function.network.WifiManager;

import app.permission.AppPrefs;
import app.permission.SessionConfig;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TopFunctionScoreStore {
    public static final TopFunctionScoreStore INSTANCE = new TopFunctionScoreStore();
    /**
     * Two hours; a score saved within this window counts as recent.
     */
    public static long cacheDurationMillis = TimeUnit.HOURS.toMillis(2);

    public static void addScore(String wifiSsid, int amount) {
        Intrinsics.checkNotNullParameter(wifiSsid, "wifiSsid");
        // Read-modify-write: adds to the stored score when the SSID matches, otherwise to the
        // danger score, then saves the sum under this SSID.
        saveScore(wifiSsid, getScoreForSsid(wifiSsid) + amount);
    }

    public static void clearScoreData() {
        // Leaves link_wifi_ssid and the per-function use times untouched.
        SharedPreferences.Editor edit = AppPrefs.Companion.getSharedPreferences().edit();
        edit.remove("current_score_value");
        edit.remove("update_score_value_time");
        edit.remove("used_recommend_functions");
        edit.remove("danger_score_value");
        edit.apply();
    }

    public static int getDangerScore() {
        AppPrefs.PrefsEditorHelper companion = AppPrefs.Companion;
        int score = companion.getInt("danger_score_value", 0);
        if (score > 0) {
            return score;
        }
        // Kotlin's upper bound is exclusive, so the first call stores a value from 30 to 39, and
        // later calls return that same value until clearScoreData removes it.
        int nextInt = Random.Default.nextInt(30, 40);
        companion.putInt("danger_score_value", nextInt);
        return nextInt;
    }

    public static int getFunctionPriority(TopFunctionType topFunctionType) {
        Intrinsics.checkNotNullParameter(topFunctionType, "functionType");
        // Returns 5 unless the score is recent and the current SSID's used list contains this
        // type; in that case it returns 0.
        return !isScoreRecent() ? 5 : getUsedFunctions(WifiManager.Companion.getInstance().getSystemWifiManager().getConnectionInfo().getSSID()).contains(topFunctionType) ? 0 : 5;
    }

    public static String getLinkedWifiSsid() {
        return AppPrefs.Companion.getString("link_wifi_ssid", "");
    }

    public static int getScoreForSsid(String wifiSsid) {
        Intrinsics.checkNotNullParameter(wifiSsid, "wifiSsid");
        String stored = AppPrefs.Companion.getString("current_score_value", "");
        if (TextUtils.isEmpty(stored)) {
            return getDangerScore();
        }
        if (stored != null) {
            // Stored as ssid:score. E.g. MyNet:42 splits into MyNet and 42, so
            // getScoreForSsid(MyNet) returns 42, while any other SSID gets the danger score.
            List<String> splitToList = StringsKt.split(stored, new String[]{":"}, false, 0);
            if (splitToList.size() < 2) {
                return INSTANCE.getDangerScore();
            }
            if (TextUtils.equals(splitToList.get(0), wifiSsid)) {
                return Integer.parseInt(splitToList.get(1));
            }
        }
        return getDangerScore();
    }

    public static long getScoreUpdateTime() {
        return AppPrefs.Companion.getLong("update_score_value_time", 0L);
    }

    public static List<TopFunctionType> getUsedFunctions(String wifiSsid) {
        Intrinsics.checkNotNullParameter(wifiSsid, "wifiSsid");
        String stored = AppPrefs.Companion.getString("used_recommend_functions", "");
        List<TopFunctionType> arrayList = new ArrayList<>();
        if (TextUtils.isEmpty(stored)) {
            return arrayList;
        }
        if (stored == null) {
            return arrayList;
        }
        // Stored as "ssid:ordinal:ordinal..."
        List<String> splitToList = StringsKt.split(stored, new String[]{":"}, false, 0);
        if (splitToList.isEmpty()) {
            return arrayList;
        }
        if (!TextUtils.equals(splitToList.get(0), wifiSsid)) {
            return arrayList;
        }
        // Entries after the SSID are enum ordinals; e.g. Home:0:2 read for Home yields the first
        // and third TopFunctionType.
        TopFunctionType[] types = TopFunctionType.values();
        int index = 0;
        for (String item : splitToList) {
            if (index != 0) {
                arrayList.add(types[Integer.parseInt(item)]);
            }
            index++;
        }
        return arrayList;
    }

    public static boolean isFunctionAvailableOnWifi(TopFunctionType topFunctionType) {
        Intrinsics.checkNotNullParameter(topFunctionType, "functionType");
        String ssid = WifiManager.Companion.getInstance().getSystemWifiManager().getConnectionInfo().getSSID();
        Intrinsics.checkNotNullExpressionValue(ssid, "wifiInfo.ssid");
        return !getUsedFunctions(ssid).contains(topFunctionType);
    }

    public static boolean isFunctionCooldownExpired(TopFunctionType topFunctionType) {
        Intrinsics.checkNotNullParameter(topFunctionType, "functionType");
        // The key is the prefix followed by the ordinal, e.g. ordinal 3 gives
        // use_function_time_prefix3. A missing entry reads as 0, the epoch. Math.abs measures
        // distance either way, so a clock moved back by the timeout also counts as expired.
        return Math.abs(System.currentTimeMillis() - AppPrefs.Companion.getLong(Intrinsics.stringPlus("use_function_time_prefix", Integer.valueOf(topFunctionType.ordinal())), 0L)) >= SessionConfig.timeoutMs;
    }

    public static boolean isScoreRecent() {
        // With no saved time the default 0 makes the difference huge, so the score is not recent.
        return Math.abs(System.currentTimeMillis() - getScoreUpdateTime()) < cacheDurationMillis;
    }

    public static void saveScore(String wifiSsid, int score) {
        Intrinsics.checkNotNullParameter(wifiSsid, "wifiSsid");
        // Overwrites any score stored for another SSID, since only one ssid:score pair is kept.
        String value = Intrinsics.stringPlus(wifiSsid, ":") + score;
        AppPrefs.PrefsEditorHelper companion = AppPrefs.Companion;
        companion.putString("current_score_value", value);
        INSTANCE.saveScoreUpdateTime();
    }

    public static void saveUsedFunctions(String ssid, List<? extends TopFunctionType> list) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(ssid);
        stringBuffer.append(":");
        for (TopFunctionType topFunctionType : list) {
            stringBuffer.append(topFunctionType.ordinal());
            stringBuffer.append(":");
        }
        // Drops the trailing colon; with an empty list this leaves just the SSID, e.g. Home:
        // becomes Home.
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        AppPrefs.PrefsEditorHelper companion = AppPrefs.Companion;
        String value = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(value, "spValue.toString()");
        companion.putString("used_recommend_functions", value);
    }

    public static void saveFunctionUseTime(TopFunctionType topFunctionType, long time) {
        Intrinsics.checkNotNullParameter(topFunctionType, "functionType");
        AppPrefs.Companion.putLong(Intrinsics.stringPlus("use_function_time_prefix", Integer.valueOf(topFunctionType.ordinal())), time);
    }

    public static void saveLinkedWifiSsid(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        AppPrefs.Companion.putString("link_wifi_ssid", ssid);
    }

    @SuppressLint({"LogNotTimber"})
    public static void markFunctionUsed(TopFunctionType topFunctionType) {
        Intrinsics.checkNotNullParameter(topFunctionType, "actionType");
        String ssid = WifiManager.Companion.getInstance().getSystemWifiManager().getConnectionInfo().getSSID();
        Intrinsics.checkNotNullExpressionValue(ssid, "currentSsid");
        List<TopFunctionType> usedFunctions = getUsedFunctions(ssid);
        // Duplicates are skipped, so each type is stored at most once per SSID. A list saved for
        // another SSID is replaced, because getUsedFunctions returned empty for it.
        if (!usedFunctions.contains(topFunctionType)) {
            usedFunctions.add(topFunctionType);
            saveUsedFunctions(ssid, usedFunctions);
        }
    }

    public static void saveScoreUpdateTime() {
        AppPrefs.Companion.putLong("update_score_value_time", System.currentTimeMillis());
    }
}
