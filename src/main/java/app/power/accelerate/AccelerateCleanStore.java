/*
 * Keeps a grade and the time it was saved in a private SharedPreferences file. saveUpdateGrade
 * writes both in one synchronous commit, and getUpdateGrade returns 0 before any save.
 */
package app.power.accelerate;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccelerateCleanStore {
    public static final AccelerateCleanStore INSTANCE = new AccelerateCleanStore();

    public final int getUpdateGrade(Context context) {
        return getPrefs(context).getInt(getGradeKey(), 0);
    }

    public final SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("l_acceleration_clean", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public final String getGradeKey() {
        return "value_update_grade";
    }

    public final String getTimeKey() {
        return "value_update_time";
    }

    public final boolean isRecentlyUpdated(Context context) {
        // With no saved time the stored value is 0, so the difference is the whole epoch time and
        // the result is false; saved 20 minutes ago gives 1,200,000 ms, at most 1,800,000, so
        // true.
        long lastUpdate = getPrefs(context).getLong(getTimeKey(), 0L);
        // true when the last update was at most 30 minutes ago
        return System.currentTimeMillis() - lastUpdate <= 1800000;
    }

    public final void saveUpdateGrade(Context context, int grade) {
        getPrefs(context).edit().putLong(getTimeKey(), System.currentTimeMillis()).putInt(getGradeKey(), grade).commit();
    }
}
