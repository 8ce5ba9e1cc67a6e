package lib.sdk.ads;

import com.zenralix.uniads.UniAds;

/**
 * Stands in for the ads SDK's ad event listener (the obfuscated i.o.e.f_2), which the code
 * implements under several names and method names: AdListener, UniAdsListener (sdk.ads), and in
 * Kotlin AdEventListener, AdEventCallback (lib.sdk.ads), AdInteractionCallback (sdk.core.ads,
 * shared.sdk.ads). No ad ever shows, so the stand-in calls none of these.
 */
public interface AdListener {
    default void onAdShown(UniAds ads) {
    }

    default void onAdShow(UniAds ads) {
    }

    default void onAdClicked(UniAds ads) {
    }

    default void onAdClick(UniAds ads) {
    }

    default void onAdDismissed(UniAds ads) {
    }

    default void onAdClosed(UniAds ads) {
    }

    default void onAdDismiss(UniAds ads) {
    }

    default void onAdFailed(UniAds ads) {
    }
}
