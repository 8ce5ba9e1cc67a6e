/*
 * Displays a loaded native ad's view inside a given ViewGroup. onResult appends the ad view only
 * when the result, the ad and its view are all non-null. Every other event (error, ad loaded,
 * destroy) empties the container, so a later onAdLoaded removes a view that was added earlier.
 */
package ads.container;

import android.view.View;
import android.view.ViewGroup;

import com.zenralix.uniads.UniAds;

import lib.sdk.ads.AdResult;
import lib.sdk.ads.NativeAd;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class AdContainer implements AdEventListener {
    public final ViewGroup container;

    public AdContainer(ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, "group");
        this.container = group;
    }

    public final void addAdView(View view) {
        // addView appends without removing existing children. Two results with no clearing event
        // between them leave two stacked views.
        this.container.addView(view);
    }

    @Override
    public void onResult(AdResult<NativeAd> result) {
        if (result != null) {
            NativeAd ad = result.get();
            if (ad != null) {
                View adView = ad.getAdView();
                if (adView != null) {
                    addAdView(adView);
                }
            }
        }
    }

    public final void clearViews() {
        this.container.removeAllViews();
    }

    @Override
    public void onError(String str) {
        clearViews();
    }

    @Override
    public void onAdLoaded(UniAds uniAds) {
        clearViews();
    }

    @Override
    public void onDestroy() {
        clearViews();
    }
}
