package ads.container;

import com.zenralix.uniads.UniAds;

import app.platform.ads.AdResult;
import app.platform.ads.NativeAd;

import kotlin.Metadata;

/**
 * Receives ad lifecycle events: load, result, error and destroy.
 */
@Metadata
public interface AdEventListener {
    void onAdLoaded(UniAds uniAds);

    void onDestroy();

    void onError(String str);

    void onResult(AdResult<NativeAd> adResult);
}
