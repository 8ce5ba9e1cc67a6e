package app.ads.display;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.zalsarix.server.ctselves.App;

import app.privacy.PrivacyModeManager;

/**
 * Singleton that checks, preloads and shows ads by placement name.
 */
public final class AdDisplayManager {
    public static final AdDisplayManager INSTANCE = new AdDisplayManager();

    /**
     * Does nothing if the placement is disabled or has no loader; otherwise `callback` gets
     * a(null) after both a successful and a failed load.
     */
    public final void showAd(final Activity activity, String placement, final i.o.e.g_2<i.o.e.c> callback) {
        if (!INSTANCE.isAdEnabled(placement)) {
            return;
        }
        final i.o.e.h_2<i.o.e.c> loader = i.o.e.j_2.b().g(placement);
        if (loader == null) {
            return;
        }
        // Passes the activity only when a() reports false.
        if (!loader.a()) {
            loader.b(activity);
        }
        App.Companion companion = App.Companion;
        // Same size arguments as showAdIfEnabled; change both together.
        loader.e(SystemInfo.o(companion.getApp()) - SystemInfo.a(companion.getApp(), 32), -1);
        // The listener is attached before c() below, so it is in place when the request runs.
        loader.d(new i.o.e.g_2<i.o.e.c>() {
            @Override // i.o.e.g_2
            public void a(i.o.e.d<i.o.e.c> result) {
                if (result == null) {
                    return;
                }
                Activity hostActivity = activity;
                i.o.e.g_2<i.o.e.c> resultCallback = callback;
                i.o.e.c ad = result.get();
                if (ad == null) {
                    return;
                }
                ad.j(new i.o.e.f_2() {
                    @Override // i.o.e.f_2
                    public void d(UniAds ads) {
                        ads.recycle();
                    }

                    @Override // i.o.e.f_2
                    public void e(UniAds ads) {
                    }

                    @Override // i.o.e.f_2
                    public void f(UniAds ads) {
                    }
                });
                // Only shown into a live activity; a finishing or destroyed one skips the show but
                // still runs the callback.
                if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    ad.show(hostActivity);
                }
                if (resultCallback != null) {
                    // Passes null, so callers cannot tell a shown ad from a skipped or failed one.
                    resultCallback.a(null);
                }
            }

            @Override // i.o.e.g_2
            public void g() {
                i.o.e.g_2<i.o.e.c> resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.a(null);
                }
            }
        });
        loader.c();
    }

    /**
     * True only when key_enable is set and key_interval is either absent or its b() is true. Any
     * exception, including a null prefs object, gives false.
     */
    public final boolean isAdEnabled(String placement) {
        boolean enabled = false;
        i.o.c.e_2 prefs = i.o.c.d.a().b(placement);
        try {
            boolean keyEnabled = prefs.getBoolean("key_enable", false);
            i.o.c.e_2.b interval = prefs.c("key_interval");
            if (keyEnabled) {
                if (interval != null && !interval.b()) {
                    return false;
                }
                enabled = true;
            }
        } catch (Exception e) {
        }
        return enabled;
    }

    /**
     * Preload only: runs the request with no listener and never shows anything.
     */
    public final void showAdIfEnabled(Activity activity, String placement) {
        boolean isAdEnabled = isAdEnabled(placement);
        if (isAdEnabled) {
            i.o.e.h_2<i.o.e.c> loader = i.o.e.j_2.b().g(placement);
            if (loader == null) {
                return;
            }
            App.Companion companion = App.Companion;
            loader.e(SystemInfo.o(companion.getApp()) - SystemInfo.a(companion.getApp(), 32), -1);
            if (!loader.a()) {
                loader.b(activity);
            }
            loader.c();
        }
    }

    /**
     * Pushes the stored ad configuration bytes to the ad manager. In strict verify mode the strict
     * key is read instead.
     */
    public final void loadAdConfig() {
        i.o.c.e_2 prefs = i.o.c.d.a().b("page_ads_configuration");
        try {
            byte[] bytes = prefs == null ? null : prefs.b(PrivacyModeManager.instance.isStrictVerifyMode() ? "key_strict_ads_configuration" : "key_ads_configuration", null);
            if (bytes != null) {
                i.o.e.i_2 adManager = i.o.e.j_2.b();
                if (adManager != null) {
                    adManager.i(bytes);
                }
            }
            // Defaults to true, so f(false) is called only when the stored flag is explicitly
            // false.
            Boolean bool = prefs == null ? null : prefs.getBoolean("is_show_allow_recommend_switch", true);
            if (bool != null && !bool.booleanValue()) {
                i.o.e.i_2 adManager = i.o.e.j_2.b();
                if (adManager != null) {
                    adManager.f(false);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
