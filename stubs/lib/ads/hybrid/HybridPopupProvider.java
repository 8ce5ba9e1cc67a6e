package lib.ads.hybrid;

import com.zenralix.uniads.UniAds;

/**
 * Stands in for the ads SDK's lib.ads.hybrid.HybridPopupProvider, which the app hands in
 * (lib.sdk.ads.AdManager.setHybridPopupProvider). The SDK asks it for the popup class before a
 * full-screen ad; with no ad, nothing shows.
 */
public interface HybridPopupProvider {
    Class<? extends HybridPopup> createHybridPopup(UniAds.AdsType type, UniAds.AdsProvider provider, String pageName);

    void preloadHybridPopup();
}
