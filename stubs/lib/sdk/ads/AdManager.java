package lib.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zenralix.uniads.UniAds;

import lib.ads.hybrid.HybridPopupProvider;

/**
 * Stands in for the ads SDK's manager: AdManager (also imported from sdk.ads, sdk.core.ads,
 * core.sdk.ads, app.ads.core, adkit.core.api), AdsSdk (shared.sdk.ads) and AdSdk (com.sdk.ads) in
 * Kotlin, the obfuscated i.o.e.j_2.b() / i.o.e.i_2. No ad network is behind it: every request it
 * hands out answers "no ad" through its callback's onFailed(), on the main thread, so each flow goes
 * on as it does without an ad, and no ad shows.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private HybridPopupProvider hybridPopupProvider;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager getManager() {
        return INSTANCE;
    }

    public static AdManager instance() {
        return INSTANCE;
    }

    /** A full-screen ad for the placement. */
    public AdRequest<StandaloneAd> getLoader(String placement) {
        return new NoAdRequest<>(placement, UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS);
    }

    public AdRequest<StandaloneAd> createLoader(String placement) {
        return getLoader(placement);
    }

    public AdRequest<StandaloneAd> createRequest(String placement) {
        return getLoader(placement);
    }

    public AdRequest<StandaloneAd> createInterstitialRequest(String placement) {
        return getLoader(placement);
    }

    /** A native ad for the placement. */
    public AdRequest<NativeAd> requestNative(String placement) {
        return new NoAdRequest<>(placement, null);
    }

    public AdRequest<NativeAd> createNativeRequest(String placement) {
        return requestNative(placement);
    }

    /** A content page for the placement. */
    public AdRequest<TabsContent> requestContent(String placement) {
        return new NoAdRequest<>(placement, null);
    }

    /** Nothing to start: no ads are fetched. */
    public void start() {
    }

    /** Nothing to preload: no ads are fetched. */
    public void preload() {
    }

    /** The placements' configuration; no ads are served, so it is not read. */
    public void setConfiguration(byte[] configuration) {
    }

    /** Whether ads may be personalised; no ads are served, so it changes nothing. */
    public void setRecommendEnabled(boolean enabled) {
    }

    /** Kept, and asked for its popup class before each full-screen ad. */
    public void setHybridPopupProvider(HybridPopupProvider provider) {
        this.hybridPopupProvider = provider;
    }

    private static final class NoAdRequest<T> extends AdRequest<T> {
        private final String placement;
        // The kind of full-screen ad the app's popup may go with; null for other ads.
        private final UniAds.AdsType fullScreenType;
        private boolean activityBound;
        private AdLoadCallback<? super T> callback;

        NoAdRequest(String placement, UniAds.AdsType fullScreenType) {
            this.placement = placement;
            this.fullScreenType = fullScreenType;
        }

        @Override
        public boolean hasActivity() {
            return activityBound;
        }

        @Override
        public void setActivity(Activity activity) {
            activityBound = activity != null;
        }

        @Override
        public void setCallback(AdLoadCallback<? super T> callback) {
            this.callback = callback;
        }

        @Override
        public void setSize(int width, int height) {
        }

        @Override
        public void setExtension(String key, Object value) {
        }

        @Override
        public void load() {
            HybridPopupProvider provider = INSTANCE.hybridPopupProvider;
            if (fullScreenType != null && provider != null) {
                // Asked as before any full-screen ad; no ad comes, so the popup is not made.
                provider.createHybridPopup(fullScreenType, UniAds.AdsProvider.NONE, placement == null ? "" : placement);
            }
            AdLoadCallback<? super T> answer = callback;
            if (answer != null) {
                new Handler(Looper.getMainLooper()).post(answer::onFailed);
            }
        }

        @Override
        public void loadWithTimeout(long timeoutMs) {
            load();
        }
    }
}
