/*
 * Stores, for each SafetyItemInfo, a last-update time and a grade in a private SharedPreferences
 * file, using keys made of a fixed prefix followed by the item's key(). Each default method on the
 * interface forwards to a static helper in NetworkSafetyDefaults with the instance as receiver,
 * and the helpers call back through the interface, so an implementation that overrides key
 * building or preference lookup changes what every helper reads and writes. saveGrade writes time
 * and grade together, saveTime refreshes only the time, and isRecent compares the stored time with
 * now.
 */
package app.ui.animation;

import android.content.Context;
import android.content.SharedPreferences;

import app.wifi.connection.SafetyItemInfo;

import kotlin.jvm.internal.Intrinsics;

public interface NetworkSafetyStore {
    default SharedPreferences getPreferences(Context context) { return NetworkSafetyDefaults.loadPreferences(this, context); }

    default String getGradeKey(SafetyItemInfo safetyItemInfo) { return NetworkSafetyDefaults.buildGradeKey(this, safetyItemInfo); }

    default String getTimeKey(SafetyItemInfo safetyItemInfo) { return NetworkSafetyDefaults.buildTimeKey(this, safetyItemInfo); }

    default int getUpdateGrade(Context context, SafetyItemInfo info) { return NetworkSafetyDefaults.getUpdateGrade(this, context, info); }

    default boolean isRecent(Context context, SafetyItemInfo info) { return NetworkSafetyDefaults.isRecent(this, context, info); }

    default void saveGrade(Context context, SafetyItemInfo info, int grade) { NetworkSafetyDefaults.saveGrade(this, context, info, grade); }

    default void saveTime(Context context, SafetyItemInfo info) { NetworkSafetyDefaults.saveTime(this, context, info); }

    public static final class DefaultHolder {
        public static final DefaultHolder INSTANCE = new DefaultHolder();
    }

    public final class NetworkSafetyDefaults {
        public static int getUpdateGrade(NetworkSafetyStore _this, Context context, SafetyItemInfo info) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(info, "info");
            // Returns 0 when no grade has been saved for this item.
            return _this.getPreferences(context).getInt(_this.getGradeKey(info), 0);
        }

        public static String buildGradeKey(NetworkSafetyStore _this, SafetyItemInfo info) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(info, "info");
            // Example: an item whose key() is "x" gives "value_update_grade_x"; items with equal
            // keys share one grade.
            return Intrinsics.stringPlus("value_update_grade_", info.key());
        }

        public static SharedPreferences loadPreferences(NetworkSafetyStore _this, Context context) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(context, "context");
            // Every grade and time key lives in the single k_network_safety file.
            SharedPreferences preferences = context.getSharedPreferences("k_network_safety", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPreferences(\"k_network_safety\", Context.MODE_PRIVATE)");
            return preferences;
        }

        public static String buildTimeKey(NetworkSafetyStore _this, SafetyItemInfo info) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(info, "info");
            // Same scheme with a different prefix, so one item's time and grade keys never
            // collide.
            return Intrinsics.stringPlus("value_update_time_", info.key());
        }

        public static boolean isRecent(NetworkSafetyStore _this, Context context, SafetyItemInfo info) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(info, "info");
            // The window is 1,800,000 ms, i.e. 30 minutes. A never-saved item reads 0, so the
            // difference is the whole current epoch time and the result is false; a stored time in
            // the future gives a negative difference and counts as recent.
            return System.currentTimeMillis() - _this.getPreferences(context).getLong(_this.getTimeKey(info), 0) <= 1800000;
        }

        public static void saveGrade(NetworkSafetyStore _this, Context context, SafetyItemInfo info, int grade) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(info, "info");
            // Time and grade go through one editor and one commit, so they are written together;
            // commit is synchronous and blocks the calling thread until the write finishes.
            _this.getPreferences(context).edit().putLong(_this.getTimeKey(info), System.currentTimeMillis()).putInt(_this.getGradeKey(info), grade).commit();
        }

        public static void saveTime(NetworkSafetyStore _this, Context context, SafetyItemInfo info) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(info, "info");
            // Refreshes only the timestamp, so isRecent turns true while getUpdateGrade still
            // returns whatever grade was saved before.
            _this.getPreferences(context).edit().putLong(_this.getTimeKey(info), System.currentTimeMillis()).commit();
        }
    }
}
