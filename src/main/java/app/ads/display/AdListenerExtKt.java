/*
 * Attaches per-event Kotlin callbacks to an ad loader through CallbackAdRequest. wrapAdRequest
 * wraps a loader, and each doOn helper stores its block on that wrapper. On any other loader the
 * block is dropped after the debug log line. Callers therefore need to wrap first and register on
 * the returned object.
 */
package app.ads.display;

import com.zenralix.uniads.UniAds;
import lib.sdk.ads.AdRequest;
import lib.sdk.ads.AdResult;
import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdListenerExtKt {
    public static final <T extends UniAds> void doOnAdDismiss(AdRequest<T> loader, Function1<? super UniAds, Unit> block) {
        Timber.d("UniAdsLoader::doOnAdDismiss");
        if (loader instanceof CallbackAdRequest) {
            ((CallbackAdRequest) loader).setDismissCallback(block);
        }
    }

    public static final <T extends UniAds> void doOnAdInteraction(AdRequest<T> loader, Function1<? super UniAds, Unit> block) {
        Timber.d("UniAdsLoader::doOnAdInteraction");
        if (loader instanceof CallbackAdRequest) {
            ((CallbackAdRequest) loader).setInteractionCallback(block);
        }
    }

    public static final <T extends UniAds> void doOnLoadFailure(AdRequest<T> loader, Function0<Unit> block) {
        Timber.d("UniAdsLoader::doOnLoadFailure");
        if (loader instanceof CallbackAdRequest) {
            ((CallbackAdRequest) loader).setLoadFailureCallback(block);
        }
    }

    public static final <T extends UniAds> void doOnLoadSuccess(AdRequest<T> loader, Function1<? super AdResult<T>, Unit> block) {
        Timber.d("UniAdsLoader::doOnLoadSuccess");
        if (loader instanceof CallbackAdRequest) {
            ((CallbackAdRequest) loader).setLoadSuccessCallback(block);
        }
    }

    /**
     * Null in gives null out; any other loader gets a new wrapper on every call.
     */
    public static final <T extends UniAds> AdRequest<T> wrapAdRequest(AdRequest<T> loader) {
        if (loader == null) {
            return null;
        }
        return new CallbackAdRequest<>(loader);
    }
}
