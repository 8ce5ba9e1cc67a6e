/*
 * Process-wide singleton that stores tracker settings in preference files obtained from a
 * PreferenceProvider: last Wi-Fi BSSID and SSID, the last config report time, cached SIM and
 * telephony status, and the first-open time. init must be called with a context and provider
 * first; until then every getter returns its default, every putter returns false and the
 * user-property accessors return null. SIM and telephony status are computed lazily through
 * SystemInfo2 and cached as ints, with -1 meaning not yet known. Three user-property
 * SharedPreferences files named by a flag (normal, once, super) are also handed out.
 */
package app.track.info;

import android.content.Context;
import android.content.SharedPreferences;

import lib.config.policy.AppPreferences;
import lib.config.policy.PreferenceProvider;

import java.util.HashSet;
import java.util.Set;

/**
 * sdk内部的偏好存取设置维护
 */
public class TrackerPrefs {
    private static final String LBE_BI_TRACKERIMPL_PAGENAME = "lbe_bi_trackerimpl_pagename";

    private static final String LATEST_REPORT_BUILD_CONFIG_TIME = "latest_report_build_config_time";

    private static final String BSSID = "bssid";

    private static final String SSID = "ssid";

    private static final String USER_FIRST_OPEN_TIME = "USER_FIRST_OPEN_TIME";

    /**
     * Each flag is appended to "sp_user_properties_" to name a file, so getSuperPrefs opens
     * "sp_user_properties_super".
     */
    private static final String SUPER_PREFERENCES_FLAG = "super";
    private static final String ONCE_PREFERENCES_FLAG = "once";
    private static final String NORMAL_PREFERENCES_FLAG = "normal";

    /**
     * Set only by init; while it is null the SIM and telephony getters return -1 without touching
     * storage.
     */
    public Context context;

    /**
     * The instance is created when the holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final TrackerPrefs instance = new TrackerPrefs();

        public static TrackerPrefs get() {
            return instance;
        }
    }

    public static TrackerPrefs getInstance() {
        return TrackerPrefs.InstanceHolder.get();
    }
    public PreferenceProvider provider;

    public TrackerPrefs() {
    }

    /**
     * Later calls replace both the context and the provider, switching every subsequent read and
     * write to the new provider.
     */
    public void init(Context context, PreferenceProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    /**
     * All typed getters and putters of this class go through this one file; null before init is
     * what makes them fall back to defaults or return false.
     */
    public final AppPreferences getPrefs() {
        if (provider != null) {
            return provider.get(LBE_BI_TRACKERIMPL_PAGENAME);
        }
        return null;
    }

    public boolean putString(String key, String value) {
        AppPreferences appPreferences = getPrefs();
        if (appPreferences == null) {
            return false;
        } else {
            AppPreferences.Editor editView = appPreferences.edit();
            editView.putString(key, value);
            editView.apply();
            return true;
        }
    }

    public boolean putLong(String key, long value) {
        AppPreferences appPreferences = getPrefs();
        if (appPreferences == null) {
            return false;
        } else {
            AppPreferences.Editor editView = appPreferences.edit();
            editView.putLong(key, value);
            editView.apply();
            return true;
        }
    }

    public String getString(String key, String def) {
        AppPreferences appPreferences = getPrefs();
        if (appPreferences == null) {
            return def;
        } else {
            return appPreferences.getString(key, def);
        }
    }

    /**
     * Reads a string set from any named file rather than the tracker file; before init it returns
     * a new empty set.
     */
    public Set<String> getStringSet2(String path, String key) {
        HashSet<String> set = new HashSet<String>();

        if (provider == null) {
            return set;
        }
        AppPreferences appPreferences = provider.get(path);
        Set<String> stringSet = appPreferences.getStringSet(key, set);
        return stringSet;
    }

    public long getLong(String key, long def) {
        AppPreferences appPreferences = getPrefs();
        if (appPreferences == null) {
            return def;
        } else {
            return appPreferences.getLong(key, def);
        }
    }

    public boolean putInt(String key, int value) {
        AppPreferences appPreferences = getPrefs();
        if (appPreferences == null) {
            return false;
        } else {
            AppPreferences.Editor editView = appPreferences.edit();
            editView.putInt(key, value);
            editView.apply();
            return true;
        }
    }

    public int getInt(String key, int def) {
        AppPreferences appPreferences = getPrefs();
        if (appPreferences == null) {
            return def;
        } else {
            return appPreferences.getInt(key, def);
        }
    }


    public String getBssid() {
        return getString(BSSID, "");
    }

    public long getLatestReportBuildConfigTime() {
        return getLong(LATEST_REPORT_BUILD_CONFIG_TIME, 0);
    }

    public String getSsid() {
        return getString(SSID, "unknown");
    }

    public void setBssid(String bssid) {
        putString(BSSID, bssid);
    }

    public void updateReportTime() {
        putLong(LATEST_REPORT_BUILD_CONFIG_TIME, System.currentTimeMillis());
    }

    public void setSsid(String ssid) {
        putString(SSID, ssid);
    }

    private static final String SIM_STATUS = "sim_status";

    /**
     * A stored -1 means unknown: the first call computes the status via SystemInfo2 and stores it,
     * then reads it back, giving 1 or 2, or -1 if the write could not happen.
     */
    public int getSimStatus() {
        if (context == null) {
            return -1;
        }
        int status = getInt(SIM_STATUS, -1);
        if (status == -1) {
            updateSimStatus();
        }

        return getInt(SIM_STATUS, -1);
    }

    private static final String TELEPHONE_STATUS = "telphone_status";

    /**
     * Same lazy caching as getSimStatus, under its own key.
     */
    public int getTelphoneStatus() {
        if (context == null) {
            return -1;
        }
        int status = getInt(TELEPHONE_STATUS, -1);
        if (status == -1) {
            updateTelphoneStatus();
        }
        return getInt(TELEPHONE_STATUS, -1);
    }

    /**
     * Overwrites the cached value unconditionally, so calling it on SIM changes keeps getSimStatus
     * current.
     */
    public void updateSimStatus() {
        int status = SystemInfo2.getSimState(context);
        putInt(SIM_STATUS, status);
        Logger.debug("updateSimStatus:" + status);
    }

    public void updateTelphoneStatus() {
        if (context == null) {
            return;
        }
        int status = SystemInfo2.getTelephonyStatus(context);
        putInt(TELEPHONE_STATUS, status);
        Logger.debug("updateTelphoneStatus:" + status);
    }

    /**
     * Records the current time on the first call that finds no positive stored value, so later
     * calls return that same instant; it returns 0 while there is no provider.
     */
    public long getFirstOpenTime(){
        long startTime = getLong(USER_FIRST_OPEN_TIME,0);
        if(startTime <= 0){
            putLong(USER_FIRST_OPEN_TIME, System.currentTimeMillis());
        }
        return getLong(USER_FIRST_OPEN_TIME,0);
    }

    public SharedPreferences getNormalPrefs(){
        return getUserPrefs(NORMAL_PREFERENCES_FLAG);
    }

    public SharedPreferences getOncePrefs(){
        return getUserPrefs(ONCE_PREFERENCES_FLAG);
    }

    public SharedPreferences getSuperPrefs(){
        return getUserPrefs(SUPER_PREFERENCES_FLAG);
    }

    /**
     * Returns null before init; otherwise the provider's preferences for "sp_user_properties_"
     * plus the flag.
     */
    public final SharedPreferences getUserPrefs(String flag){
        if(provider == null){
            return null;
        }
        SharedPreferences sharedPreferences = provider.get("sp_user_properties_" + flag);
        return sharedPreferences;
    }
}
