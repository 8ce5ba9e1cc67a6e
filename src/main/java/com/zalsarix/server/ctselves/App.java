package com.zalsarix.server.ctselves;

import android.app.Application;
import android.util.Log;

import com.bun.miitmdid.content.ContextKeeper;
import com.zalsarix.server.ctselves.function.ads.HotStartAdManager;
import com.zalsarix.server.ctselves.function.ads.ProcessObservable;
import com.zalsarix.server.ctselves.function.ads.State;
import com.zalsarix.server.ctselves.function.outside.HybridPopupProviderImpl;
import com.zalsarix.server.ctselves.function.outside.OutsideDialogActivity;

import app.ads.display.AdDisplayManager;
import app.context.AppContextHolder;
import app.library.LibraryApp;
import app.packagemonitor.ScreenStateReceiver;
import app.power.callback.WifiMonitor;
import app.privacy.PrivacyModeManager;
import app.track.info.TrackerPrefs;
import app.wifi.receiver.WifiInfoReceiver;
import lib.config.policy.PreferenceProvider;
import lib.sdk.ads.AdManager;
import sdk.core.channel.ChannelInfo;

/**
 * The application. onCreate first sets up what the rest of the code reads (the SDK stand-ins, the
 * library and context holders, the privacy gate, the ad config), then registers the parts that
 * run for the whole process. Java code reaches it through App.Companion, Kotlin code through the
 * static methods.
 */
public final class App extends Application {
    public static final Companion Companion = new Companion();
    private static App current;
    private boolean crashReportReady;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
        PreferenceProvider.init(this);
        ContextKeeper.setApplicationContext(this);
        LibraryApp.companion.init(this, false, false);
        AppContextHolder.Companion.init(this);
        // The Wi-Fi monitor takes this when applyStrictMode first makes it: a network joined after
        // Wi-Fi was switched on is prompted in the outside dialog's Wi-Fi module.
        WifiMonitor.Companion.setCurrentCallback(() -> startActivity(OutsideDialogActivity.Companion.createIntent(this, 3, "")));
        PrivacyModeManager privacy = PrivacyModeManager.instance;
        privacy.init();
        // The restricted parts start only once their restriction is off; until then
        // PrivacyModeManager's preference listener starts them when it changes.
        if (!privacy.isStrictVerifyMode()) {
            privacy.applyStrictMode();
        }
        if (!privacy.isDisableAndroidId()) {
            privacy.initByAndroidId();
        }
        AdDisplayManager.loadAdConfig();
        AdManager.getInstance().setHybridPopupProvider(new HybridPopupProviderImpl(this));
        TrackerPrefs.getInstance().init(this, PreferenceProvider.getInstance());
        WifiInfoReceiver.register(this);
        ScreenStateReceiver.Companion.register();
        // Going to the background records the time; coming back may show the hot-start splash.
        ProcessObservable observable = ProcessObservable.Companion.getInstance();
        registerActivityLifecycleCallbacks(observable.getLifecycleCallbacks());
        observable.observeState().observeForever(info -> {
            HotStartAdManager hotStart = HotStartAdManager.Companion.getInstance();
            if (info.getState() == State.BACKGROUND) {
                hotStart.markStopTime();
            } else if (info.getState() == State.FOREGROUND) {
                hotStart.onHotStart(info.getActivities());
            }
        });
    }

    public static App getApp() {
        return current;
    }

    public static App getInstance() {
        return current;
    }

    /** The channel the manifest names (meta-data "channel"), "" when none. */
    public static String getChannelId() {
        ChannelInfo channel = ChannelInfo.getChannelInfo(current);
        return channel == null ? "" : channel.channelId;
    }

    public static boolean isVerified() {
        return PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("key_is_verify", true);
    }

    /** The build flavour without the "find" tab and the ad polling; this build is not it. */
    public static boolean flavor() {
        return false;
    }

    public void onPolicyAccepted() {
        initCrashReportIfNeeded();
    }

    /** No crash-report SDK is bundled: crashes stay in the log. Runs once. */
    public void initCrashReportIfNeeded() {
        if (crashReportReady) {
            return;
        }
        crashReportReady = true;
        Log.i("App", "crash report: none bundled, crashes go to the log");
    }

    /** What Java callers reach as App.Companion. */
    public static final class Companion {
        private Companion() {
        }

        public App getApp() {
            return current;
        }

        public App getInstance() {
            return current;
        }

        public String getChannelId() {
            return App.getChannelId();
        }

        public boolean isVerified() {
            return App.isVerified();
        }
    }
}
