/*
 * Static helpers that gather device and app facts for tracking: device identifiers with several
 * fallbacks, telephony and cell details, the security patch level, the Wi-Fi BSSID and whether any
 * home-screen widget of given provider classes is placed. They keep no state of their own; the
 * only shared storage is SharedPreferences in saveUserProperties and a per-package key in
 * Settings.System used by getRandomIdBucket. saveUserProperties both persists user properties and
 * returns just those whose value changed, so a caller can report deltas only. Most methods swallow
 * failures and return an empty, default or bucketed value rather than throwing.
 */
package app.track.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统和程序基础信息工具类，用于小组件信息获取和基础信息采集
 */
public class SystemInfo2 {
    /**
     * Returns a JSON object holding only the properties whose value differs from what sp already
     * stores, and writes each such value back with apply, so calling twice with the same map
     * returns an empty object the second time.
     */
    public static JSONObject saveUserProperties(Context context, SharedPreferences sp, Map<String, Object> properties){
        // With no preferences given, a fixed default file is used, so callers that pass null all
        // share one store.
        if(sp == null) {
            sp = context.getSharedPreferences("sp_user_properties_default", Context.MODE_PRIVATE);
        }
        JSONObject props = new JSONObject();
        try {
            for (String key : properties.keySet()) {
                Object value = properties.get(key);
                // Null values are neither stored nor returned, and they do not clear an earlier
                // stored value.
                if(value == null){
                    continue;
                }
                if (value instanceof Integer) {
                    // The contains check matters because getInt falls back to 0: a first save of 0
                    // for a new key is therefore recorded and returned instead of being taken for
                    // a repeat.
                    boolean isRepeatValue = sp.contains(key) && sp.getInt(key, 0) == (Integer)value;
                    if(isRepeatValue){
                        continue;
                    }
                    props.putOpt(key, value);
                    sp.edit().putInt(key, (Integer)value).apply();
                } else if (value instanceof Boolean) {
                    boolean isRepeatValue = sp.contains(key) && sp.getBoolean(key, false) == (Boolean)value;
                    if(isRepeatValue){
                        continue;
                    }
                    props.putOpt(key, value);
                    sp.edit().putBoolean(key, (Boolean)value).apply();
                } else if (value instanceof Long) {
                    boolean isRepeatValue = sp.contains(key) && sp.getLong(key, 0 ) == (Long)value;
                    if(isRepeatValue){
                        continue;
                    }
                    props.putOpt(key, value);
                    sp.edit().putLong(key, (Long)value).apply();
                } else if (value instanceof String) {
                    boolean isRepeatValue =sp.contains(key) && TextUtils.equals(sp.getString(key, ""),(String)value);
                    if(isRepeatValue){
                        continue;
                    }
                    props.putOpt(key, value);
                    sp.edit().putString(key, (String)value).apply();
                } else if (value instanceof Float) {
                    boolean isRepeatValue =sp.contains(key) && sp.getFloat(key, 0 ) == (Float)value;
                    if(isRepeatValue){
                        continue;
                    }
                    props.putOpt(key, value);
                    sp.edit().putFloat(key, (Float)value).apply();
                } else if (value instanceof Date) {
                    boolean isRepeatValue =sp.contains(key) && sp.getLong(key, 0)== ((Date)value).getTime();
                    if(isRepeatValue){
                        continue;
                    }
                    props.putOpt(key, value);
                    sp.edit().putLong(key, ((Date)value).getTime()).apply();
                } else {
                    // Any other type ends the whole call with this exception; keys handled before
                    // it in the map's iteration order stay written to the preferences.
                    throw new RuntimeException("invalid user property type");
                }

            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return props;
    }

    /**
     * Tries the secure-settings Android ID, then the same key in system settings, then the Build
     * SERIAL field read by reflection; each step runs only if the previous one left the value
     * empty, and failures are ignored, so the result may be empty or null.
     */
    public static String getAndroidId(Context context) {
        String androidID = "";
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
             
        } catch (Exception e) {            
        }
        if (TextUtils.isEmpty(androidID)) {
            try {
                androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);                 
            } catch (Exception e) {
            }
        }
        if (androidID == null || androidID.length() == 0){
            try {
                Field field = Build.class.getDeclaredField("SERIAL");
                field.setAccessible(true);
                androidID = (String) field.get(null);
            } catch (Exception e) {
            }
        }
        return androidID;
    }

    /**
     * Falls back to a new random UUID when no Android ID is found; nothing stores it here, so each
     * such call yields a different value.
     */
    public static String getStableId(Context context) {
        String androidId = getAndroidId(context);

        String uuid = androidId;
        if(TextUtils.isEmpty(uuid)){
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    /**
     * Returns null only when there is no TelephonyManager; without fine-location permission, or
     * when no location is reported, it returns an empty string.
     */
    public static String getCellLocation(Context context){
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(tm == null){
            return null;
        }
        String locationStr = "";
        try {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // CDMA and GSM locations are formatted field by field; any other phone type uses
                // the location's own toString.
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    CdmaCellLocation location = (CdmaCellLocation) tm.getCellLocation();
                    if (location != null) {
                        locationStr = "CDMA: "
                                + "[mBaseStationId: "+ location.getBaseStationId()
                                + ", mBaseStationLatitude: "+ location.getBaseStationLatitude()
                                + ", mBaseStationLongitude: "+ location.getBaseStationLongitude()
                                + ", mSystemId: "+ location.getSystemId()
                                + ", mNetworkId: "+ location.getNetworkId()
                                +"]";
                    }
                }
                else if(tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM){
                    GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                    if (location != null) {
                        locationStr = "GSM: "
                                + "[mLac: "+ location.getLac()
                                + ", mCid: "+ location.getCid()
                                + ", mPsc: "+ location.getPsc()
                                +"]";
                    }
                } else {
                    CellLocation location = (CellLocation) tm.getCellLocation();
                    if (location != null) {
                        locationStr = location.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationStr;
    }

    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        String imei  = "";
        try{
            // Before Android M permissions are granted at install time, so the runtime check only
            // applies from M on.
            boolean phoneStatePermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || phoneStatePermissionGranted) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // API levels above O use getImei and older ones getDeviceId; if that yields
                // nothing on M or later, slot 0 is queried explicitly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
                if (TextUtils.isEmpty(imei) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    imei = tm.getDeviceId(0);
                }
            }
        } catch (Exception e) {}

        return imei;
    }

    /**
     * From M on the public build field is used; older releases read the same value as a system
     * property, with "unknown" when it is absent.
     */
    public static String getSecurityPatch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Build.VERSION.SECURITY_PATCH;
        } else {
            return SystemInfo2.getSystemProperty("ro.build.version.security_patch", "unknown");
        }
    }

    /**
     * Calls the hidden static SystemProperties.get by reflection, so the target passed to invoke
     * is ignored; any failure, such as the class or method not being found, returns defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) (get.invoke(c, key, defaultValue));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Maps the device to a bucket from 0 to 99. The Android ID is preferred; otherwise a
     * per-package id in system settings is reused, or a 130-bit random number written in base 32
     * is created and saved there. If that write fails, the next call creates a different id and
     * may land in another bucket. Example: an id whose hashCode is -1234 gives abs 1234, and 1234
     * % 100 is bucket 34.
     */
    public static int getRandomIdBucket(Context context){
        String id = getAndroidId(context);
        if(TextUtils.isEmpty(id)){
            id = Settings.System.getString(context.getContentResolver(), context.getPackageName() + ".random_id");
            if(TextUtils.isEmpty(id)){
                id = new BigInteger(130, new SecureRandom()).toString(32);
                //写入
                try {
                    Settings.System.putString(context.getContentResolver(), context.getPackageName() + ".random_id", id);
                } catch (Exception e) {
                }
            }
        }
        return Math.abs(id.hashCode()) % 100;
    }

    public static String getWifiBssid(Context context) {
        // This default is returned only when no WifiManager is available; otherwise the
        // connection's BSSID is returned as reported.
        String bssid = "02:00:00:00:00:00";

        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiMan != null) {
            return wifiMan.getConnectionInfo().getBSSID();
        }
        return bssid;
    }

    /**
     * Returns 2 when the SIM is absent or there is no TelephonyManager, and 1 for every other SIM
     * state, including unknown or locked.
     */
    public static int getSimState(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != telephonyManager) {
            int simStatus = telephonyManager.getSimState();
            Log.i("SystemInfo", "simStatus:" + simStatus);
            if (simStatus == TelephonyManager.SIM_STATE_ABSENT) {
                return 2;
            } else {
                return 1;
            }
        } else {
            Log.i("SystemInfo", "TelephonyManager is null");
        }
        return 2;

    }

    /**
     * Returns 1 when the device declares the telephony feature and 2 when it does not; the
     * TelephonyManager check below runs only if asking the PackageManager threw.
     */
    public static int getTelephonyStatus(Context context) {
        //根据PacketManager来判断
        try {
            boolean hadTel = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
            Log.i("SystemInfo", "hadTel:" + hadTel);
            if(hadTel){
                return 1;
            }
            return 2;
        }catch (Exception e){
            e.printStackTrace();
        }
        //若Packet Manager获取异常，再根据TelephoneManger判断
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(tm == null){
            return 2;
        }
        return 1;
    }

    /**
     * Returns true at the first provider class that has a placed widget; a null or empty list
     * gives false.
     */
    public static boolean hasWidget(Context context, List<Class<AppWidgetProvider>> clazz){
        boolean hasWidget = false;
        if( null != clazz && clazz.size() > 0 ){
            for(Class<AppWidgetProvider> widgetProvider: clazz) {
                hasWidget = hasWidgetProvider(context, widgetProvider);
                if (hasWidget){
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean hasWidgetProvider(Context context, Class<?> widgetClass){
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, widgetClass);
        int widgetIds[] = appWidgetManager.getAppWidgetIds(componentName);
        // Only the first id is checked, and it must be positive for the widget to count as placed.
        if(widgetIds.length > 0 && widgetIds[0] > 0){
            return true;
        }
        return false;
    }
}
