/*
 * Implements NetworkSafetyStore by forwarding each method to the matching NetworkSafetyDefaults
 * helper. It passes itself so those helpers can call back into its preference and key methods.
 */
package app.wifi.home;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.animation.NetworkSafetyStore;
import app.wifi.connection.SafetyItemInfo;

import kotlin.Metadata;

public final class WifiDangerChecker implements NetworkSafetyStore {
    /**
     * The result is whatever isRecent decides for this info, using this store's preferences and
     * keys.
     */
    public boolean check(Context context, SafetyItemInfo info) {
        return NetworkSafetyStore.NetworkSafetyDefaults.isRecent(this, context, info);
    }

    @Override // app.ui.animation.NetworkSafetyStore
    public SharedPreferences getPreferences(Context context) {
        return NetworkSafetyStore.NetworkSafetyDefaults.loadPreferences(this, context);
    }

    @Override // app.ui.animation.NetworkSafetyStore
    public String getGradeKey(SafetyItemInfo info) {
        return NetworkSafetyStore.NetworkSafetyDefaults.buildGradeKey(this, info);
    }

    @Override // app.ui.animation.NetworkSafetyStore
    public String getTimeKey(SafetyItemInfo info) {
        return NetworkSafetyStore.NetworkSafetyDefaults.buildTimeKey(this, info);
    }
}
