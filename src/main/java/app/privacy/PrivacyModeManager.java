/*
 * Gates start-up work on two stored switches in the page_default preferences, strict_verify_mode
 * and disable_android_id. Both switches count only while PolicyHelper says the splash policy
 * should still be shown; otherwise init writes both false and they read as off. While the policy
 * is pending, init registers a change listener. Turning strict mode off runs applyStrictMode and
 * then initByAndroidId, while turning the android id switch off runs initByAndroidId alone. Static
 * flags limit each of those steps to one run, and the listener is unregistered once both have run.
 */
package app.privacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.zenralix.matrix.SystemInfo;
import com.zalsarix.server.ctselves.App;

import sdk.core.startup.AppInitializer;
import lib.config.policy.AppPreferences;
import lib.config.policy.PreferenceProvider;
import sdk.report.ReportManager;
import app.analytics.Analytics;
import app.library.LibraryApp;
import app.permission.DebugLogger;
import app.permission.PolicyHelper;
import app.power.callback.WifiMonitor;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyModeManager {
    /**
     * Set on the first initByAndroidId call and never cleared, so that method's setup block runs
     * at most once.
     */
    public static boolean androidIdInitialized;
    public static final PrivacyModeManager instance = new PrivacyModeManager();
    /**
     * One-shot flag for applyStrictMode. Together with androidIdInitialized it decides when the
     * listener is removed.
     */
    public static boolean strictModeApplied;
    /**
     * Default for strict_verify_mode when the key is absent. The static block fixes it at true
     * from API 26 up and false below.
     */
    public static boolean strictVerifyDefault;
    /**
     * Default for disable_android_id. The static block leaves it false on every API level.
     */
    public static boolean disableAndroidIdDefault;
    /**
     * Held in a static field so the same listener object is registered in init and later
     * unregistered in initByAndroidId.
     */
    public static final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    // Switching either restriction off lifts the matching part of the privacy mode.
    public static final void onPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key takes the first branch, so the else-if only ever acts on the
        // disable_android_id key. Both reads default to true, so a missing value counts as still
        // switched on and nothing happens.
        DebugLogger logger = DebugLogger.INSTANCE;
        logger.logDebug("mars", Intrinsics.stringPlus("receive sp changed key is ", str));
        if (str == null ? true : Intrinsics.areEqual(str, "strict_verify_mode")) {
            // Order matters here. applyStrictMode sets strictModeApplied first, so
            // initByAndroidId's final check then sees both flags true and unregisters this
            // listener in the same call.
            if (!sharedPreferences.getBoolean("strict_verify_mode", true)) {
                PrivacyModeManager manager = instance;
                logger.logDebug("mars", Intrinsics.stringPlus("receive strict changed ", Boolean.valueOf(manager.isStrictVerifyMode())));
                manager.applyStrictMode();
                manager.initByAndroidId();
            }
        } else if ((str == null ? true : Intrinsics.areEqual(str, "disable_android_id"))
                && !sharedPreferences.getBoolean("disable_android_id", true)) {
            // Only initByAndroidId runs here. strictModeApplied stays false, so the listener stays
            // registered and a later strict_verify_mode change is still received.
            PrivacyModeManager manager = instance;
            logger.logDebug("mars", Intrinsics.stringPlus("receive disable android id changed ", Boolean.valueOf(manager.isDisableAndroidId())));
            manager.initByAndroidId();
        }
    }

    public final boolean isDisableAndroidId() {
        // The android id switch only applies on top of strict mode. It reads false whenever the
        // policy need not be shown or strict mode reads off, and only then falls back to the
        // stored value.
        if (!PolicyHelper.INSTANCE.shouldShowSplashPolicy(App.Companion.getApp().getApplicationContext()) || !isStrictVerifyMode()) {
            return false;
        }
        return PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("disable_android_id", disableAndroidIdDefault);
    }

    public final boolean isStrictVerifyMode() {
        // Once the splash policy need not be shown, this is false whatever is stored. Otherwise
        // the stored value wins, with strictVerifyDefault as the fallback.
        if (!PolicyHelper.INSTANCE.shouldShowSplashPolicy(App.Companion.getApp().getApplicationContext())) {
            return false;
        }
        return PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("strict_verify_mode", strictVerifyDefault);
    }

    public final boolean getStrictVerifyDefault() {
        return strictVerifyDefault;
    }

    public final void init() {
        // Without a pending policy, both switches are written false. With one, the listener is
        // registered so that later changes are acted on.
        if (!PolicyHelper.INSTANCE.shouldShowSplashPolicy(App.Companion.getApp().getApplicationContext())) {
            resetPreferences();
        } else {
            PreferenceProvider.getInstance().getPreferences("page_default").registerOnSharedPreferenceChangeListener(preferenceListener);
        }
        DebugLogger logger = DebugLogger.INSTANCE;
        logger.logDebug("mars", Intrinsics.stringPlus("strict mode is ", Boolean.valueOf(isStrictVerifyMode())));
        logger.logDebug("mars", Intrinsics.stringPlus("disable android id is ", Boolean.valueOf(isDisableAndroidId())));
        logger.logDebug("mars", Intrinsics.stringPlus("user allowed is ", Boolean.valueOf(true ^ PolicyHelper.INSTANCE.shouldShowSplashPolicy(App.Companion.getApp().getApplicationContext()))));
        // The MAC address is read and logged only when both checks return false, which includes
        // every case where the policy need not be shown.
        if (!isStrictVerifyMode() && !isDisableAndroidId()) {
            logger.logDebug("mars", Intrinsics.stringPlus("mac address is ", SystemInfo.getMACAddress("wlan0")));
        }
    }

    public final synchronized void initByAndroidId() {
        // Setup block, guarded by the static flag under the instance lock. It turns library
        // logging off, logs the android id, initializes and starts analytics, initializes
        // reporting and resets the preference provider, in that order.
        if (!androidIdInitialized) {
            androidIdInitialized = true;
            LibraryApp.setLogEnabled(false);
            DebugLogger logger = DebugLogger.INSTANCE;
            logger.logDebug("mars", "initByAndroidId() called state:" + isStrictVerifyMode() + " androidId:" + SystemInfo.getAndroidId(App.Companion.getApp().getApplicationContext()));
            Analytics.init();
            Analytics.start();
            ReportManager.init();
            PreferenceProvider.getInstance().reset(null);
        }
        // androidIdInitialized is always true at this point, so the listener is removed only if
        // applyStrictMode has also run.
        if (strictModeApplied && androidIdInitialized) {
            PreferenceProvider.getInstance().getPreferences("page_default").unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    public final synchronized void applyStrictMode() {
        // One-shot: later calls do nothing. The Wi-Fi monitor is started only if getInstance
        // returns one, and then start-up setup and crash reporting follow.
        if (!strictModeApplied) {
            strictModeApplied = true;
            WifiMonitor monitor = WifiMonitor.Companion.getInstance();
            if (monitor != null) {
                monitor.start();
            }
            App.Companion companion = App.Companion;
            AppInitializer.setup(companion.getApp().getApplicationContext(), true);
            companion.getApp().initCrashReportIfNeeded();
        }
    }

    /**
     * Writes both switches false in one edit. init calls this when the policy need not be shown,
     * where both getters already return false.
     */
    public final void resetPreferences() {
        AppPreferences.Editor edit = PreferenceProvider.getInstance().getPreferences("page_default").edit();
        edit.putBooleanValue("strict_verify_mode", false);
        edit.putBooleanValue("disable_android_id", false);
        edit.commit();
    }

    static {
        // Worked through: on API 26 and up, z takes verifyModeFlag, which is TRUE, so
        // strictVerifyDefault is true. z2 would stay true only if falseFlag were true; it is
        // FALSE, so z2 becomes false. Below API 26, both end false.
        boolean z;
        boolean z2 = true;
        if (Build.VERSION.SDK_INT >= 26) {
            Boolean bool = BooleanFlags.verifyModeFlag;
            Intrinsics.checkNotNullExpressionValue(bool, "VERIFY_MODE");
            z = bool.booleanValue();
        } else {
            z = false;
        }
        strictVerifyDefault = z;
        if (z && Build.VERSION.SDK_INT >= 26) {
            Boolean bool2 = BooleanFlags.falseFlag;
            Intrinsics.checkNotNullExpressionValue(bool2, "DISABLE_ANDROIDID");
            if (!bool2.booleanValue()) {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        disableAndroidIdDefault = z2;
        // The lambda forwards to onPreferenceChanged. It is created once here so the same object
        // is registered and unregistered.
        preferenceListener = (sharedPreferences, key) -> onPreferenceChanged(sharedPreferences, key);
    }
}
