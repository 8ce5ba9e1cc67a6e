/*
 * Callback contract for native ad events, implemented by AdCallbacks (forwarding) and AdContainer
 * (view hosting).
 */
package ads.container;

import com.zenralix.uniads.UniAds;

import lib.sdk.ads.AdResult;
import lib.sdk.ads.NativeAd;

import kotlin.Metadata;

public interface AdEventListener {
    void onAdLoaded(UniAds uniAds);

    void onDestroy();

    void onError(String str);

    void onResult(AdResult<NativeAd> adResult);
}
