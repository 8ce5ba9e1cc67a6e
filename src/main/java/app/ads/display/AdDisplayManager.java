/*
 * Decides whether an ad placement may show and loads, and can display, its standalone ad.
 * isAdEnabled reads the placement's own preference page for an enable flag and an interval. showAd
 * and showAdIfEnabled both check that flag, take the placement's loader from AdManager, size it to
 * the screen, give it the activity and start loading. Only showAd installs a callback that shows
 * the ad on a live activity and recycles it when dismissed. loadAdConfig separately pushes a
 * stored configuration blob and a recommend flag into AdManager.
 */
package app.ads.display;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import lib.sdk.ads.AdLoadCallback;
import lib.sdk.ads.AdManager;
import lib.sdk.ads.AdRequest;
import lib.sdk.ads.AdResult;
import lib.sdk.ads.StandaloneAd;
import com.zalsarix.server.ctselves.App;

import app.privacy.PrivacyModeManager;
import lib.config.policy.AppPreferences;
import lib.config.policy.PreferenceProvider;

public final class AdDisplayManager {
    /**
     * Every method is static, so this instance holds no state; its only use here is showAd calling
     * isAdEnabled through it.
     */
    public static final AdDisplayManager INSTANCE = new AdDisplayManager();

    /**
     * Does nothing if the placement is disabled or has no loader; otherwise `callback` gets
     * onLoaded(null) after both a successful and a failed load.
     */
    public static void showAd(final Activity activity, String placement, final AdLoadCallback<StandaloneAd> callback) {
        if (!INSTANCE.isAdEnabled(placement)) {
            return;
        }
        final AdRequest<StandaloneAd> loader = AdManager.getInstance().getLoader(placement);
        if (loader == null) {
            return;
        }
        // Passes the activity only when hasActivity() reports false.
        if (!loader.hasActivity()) {
            loader.setActivity(activity);
        }
        App.Companion companion = App.Companion;
        // Width is the screen width less SystemInfo.dpToPx(app, 32); e.g. if the screen is 1080
        // and dpToPx returns 96, the width is 984. The height argument is fixed at -1.
        loader.setSize(SystemInfo.getScreenWidth(companion.getApp()) - SystemInfo.dpToPx(companion.getApp(), 32), -1);
        // The listener is attached before load() below, so it is in place when the request runs.
        loader.setCallback(new AdLoadCallback<StandaloneAd>() {
            @Override
            public void onLoaded(AdResult<StandaloneAd> result) {
                // A null result or a null ad returns early without calling callback, so the caller
                // hears nothing in those two cases.
                if (result == null) {
                    return;
                }
                Activity hostActivity = activity;
                AdLoadCallback<StandaloneAd> resultCallback = callback;
                StandaloneAd ad = result.get();
                if (ad == null) {
                    return;
                }
                ad.setListener(new lib.sdk.ads.AdListener() {
                    @Override
                    public void onAdDismissed(UniAds ads) {
                        // The ad is recycled once dismissed; click and shown events need no
                        // handling here.
                        ads.recycle();
                    }

                    @Override
                    public void onAdClicked(UniAds ads) {
                    }

                    @Override
                    public void onAdShown(UniAds ads) {
                    }
                });
                // Showing is skipped on a finishing or destroyed activity, but callback still runs
                // below, so callers cannot tell from it whether the ad appeared.
                if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    ad.show(hostActivity);
                }
                if (resultCallback != null) {
                    resultCallback.onLoaded(null);
                }
            }

            @Override
            public void onFailed() {
                AdLoadCallback<StandaloneAd> resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.onLoaded(null);
                }
            }
        });
        loader.load();
    }

    /**
     * True only when key_enable is set and key_interval is either absent or its isPassed() is true. Any
     * exception, including a null prefs object, gives false.
     */
    public static boolean isAdEnabled(String placement) {
        boolean enabled = false;
        // Each placement name selects its own preference page, so enable flags and intervals are
        // kept per placement.
        AppPreferences prefs = PreferenceProvider.getInstance().getPreferences(placement);
        try {
            boolean keyEnabled = prefs.getBoolean("key_enable", false);
            AppPreferences.Interval interval = prefs.getInterval("key_interval");
            if (keyEnabled) {
                if (interval != null && !interval.isPassed()) {
                    return false;
                }
                enabled = true;
            }
        } catch (Exception e) {
        }
        return enabled;
    }

    /**
     * Delegates straight to isAdEnabled, so both names always give the same answer.
     */
    public static boolean isEnabled(String placement) {
        return isAdEnabled(placement);
    }

    /**
     * Runs the same checks and loader setup as showAd but sets no callback and never calls show(),
     * so it only starts a load on the placement's loader.
     */
    public static void showAdIfEnabled(Activity activity, String placement) {
        boolean isAdEnabled = isAdEnabled(placement);
        if (isAdEnabled) {
            AdRequest<StandaloneAd> loader = AdManager.getInstance().getLoader(placement);
            if (loader == null) {
                return;
            }
            App.Companion companion = App.Companion;
            loader.setSize(SystemInfo.getScreenWidth(companion.getApp()) - SystemInfo.dpToPx(companion.getApp(), 32), -1);
            if (!loader.hasActivity()) {
                loader.setActivity(activity);
            }
            loader.load();
        }
    }

    public static void loadAdConfig() {
        // A null page skips both steps below without error.
        AppPreferences prefs = PreferenceProvider.getInstance().getPreferences("page_ads_configuration");
        try {
            // In strict verify mode the strict configuration key is read instead of the normal
            // one; a missing value leaves AdManager's configuration untouched.
            byte[] bytes = prefs == null ? null : prefs.getBytes(PrivacyModeManager.instance.isStrictVerifyMode() ? "key_strict_ads_configuration" : "key_ads_configuration", null);
            if (bytes != null) {
                AdManager adManager = AdManager.getInstance();
                if (adManager != null) {
                    adManager.setConfiguration(bytes);
                }
            }
            // Defaults to true: setRecommendEnabled(false) only when the stored flag is explicitly
            // false.
            Boolean bool = prefs == null ? null : prefs.getBoolean("is_show_allow_recommend_switch", true);
            if (bool != null && !bool.booleanValue()) {
                AdManager adManager = AdManager.getInstance();
                if (adManager != null) {
                    adManager.setRecommendEnabled(false);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
