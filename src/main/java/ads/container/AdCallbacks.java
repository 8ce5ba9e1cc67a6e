/*
 * Adapts AdEventListener events to optional Kotlin function objects. Each of onResult, onError,
 * onAdLoaded and onDestroy passes its argument to the matching callback field, but only when that
 * field is non-null, so a caller can supply any subset of handlers. The second constructor uses a
 * bit mask to replace unset arguments with null before delegating to the main constructor.
 * adCallback is stored but no event method calls it.
 */
package ads.container;

import com.zenralix.uniads.UniAds;

import lib.sdk.ads.AdResult;
import lib.sdk.ads.NativeAd;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdCallbacks implements AdEventListener {
    public final Function1<AdResult<NativeAd>, Unit> resultCallback;

    public final Function1<String, Unit> errorCallback;

    public final Function1<UniAds, Unit> adLoadedCallback;

    // Not invoked by this listener.
    public final Function1<UniAds, Unit> adCallback;

    public final Function0<Unit> destroyCallback;

    public AdCallbacks(Function1<? super AdResult<NativeAd>, Unit> resultCallback, Function1<? super String, Unit> errorCallback, Function1<? super UniAds, Unit> adLoadedCallback, Function1<? super UniAds, Unit> adCallback, Function0<Unit> destroyCallback) {
        // The casts narrow each contravariant parameter type to the exact field type. The fields
        // are only invoked with arguments of that declared type.
        this.resultCallback = (Function1<AdResult<NativeAd>, Unit>) (Function1) resultCallback;
        this.errorCallback = (Function1<String, Unit>) errorCallback;
        this.adLoadedCallback = (Function1<UniAds, Unit>) adLoadedCallback;
        this.adCallback = (Function1<UniAds, Unit>) adCallback;
        this.destroyCallback = destroyCallback;
    }

    @Override
    public void onResult(AdResult<NativeAd> result) {
        // The null check makes each handler optional: an event with no handler is dropped without
        // error.
        Function1<AdResult<NativeAd>, Unit> function1 = this.resultCallback;
        if (function1 != null) {
            function1.invoke(result);
        }
    }

    @Override
    public void onError(String error) {
        Function1<String, Unit> function1 = this.errorCallback;
        if (function1 != null) {
            function1.invoke(error);
        }
    }

    @Override
    public void onAdLoaded(UniAds ads) {
        Function1<UniAds, Unit> function1 = this.adLoadedCallback;
        if (function1 != null) {
            function1.invoke(ads);
        }
    }

    @Override
    public void onDestroy() {
        Function0<Unit> function0 = this.destroyCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Default-argument bridge: each set bit in mask nulls one argument, in declaration order. For
     * example, mask 5 (bits 1 and 4) nulls resultCallback and adLoadedCallback and keeps the other
     * three.
     */
    public AdCallbacks(Function1 resultCallback, Function1 errorCallback, Function1 adLoadedCallback, Function1 adCallback, Function0 destroyCallback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : resultCallback, (mask & 2) != 0 ? null : errorCallback, (mask & 4) != 0 ? null : adLoadedCallback, (mask & 8) != 0 ? null : adCallback, (mask & 16) != 0 ? null : destroyCallback);
    }
}
