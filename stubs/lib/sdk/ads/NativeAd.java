package lib.sdk.ads;

import android.view.View;

import com.zenralix.uniads.UniAds;

/**
 * Stands in for the ads SDK's native ad (also imported from sdk.ads, sdk.core.ads, lib.ads.core,
 * app.platform.ads; the obfuscated i.o.e.a_2): an ad shown as a view in the app's layout. The
 * stand-in never makes one.
 */
public interface NativeAd extends UniAds {
    View getAdView();

    default View getView() {
        return getAdView();
    }

    default View getAdsView() {
        return getAdView();
    }

    boolean isExpired();
}
