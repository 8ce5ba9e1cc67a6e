package lib.sdk.ads;

/**
 * Stands in for the ads SDK's load callback (the obfuscated i.o.e.g_2), which the code implements
 * under several names and method names: AdLoadCallback (also app.ads.display), AdRequestCallback
 * (sdk.ads), and in Kotlin AdLoadListener, AdRequestListener (lib.sdk.ads), AdListener
 * (sdk.core.ads), AdCallback (com.sdk.ads). Each form a caller overrides is here; each calls on to
 * the next, so a caller gets the call whichever form it overrides. The stand-in serves no ads: a
 * load only ever calls onFailed().
 */
public interface AdLoadCallback<T> {
    default void onLoaded(AdResult<T> result) {
        onAdLoaded(result);
    }

    default void onAdLoaded(AdResult<T> result) {
        onLoadSuccess(result);
    }

    default void onLoadSuccess(AdResult<T> result) {
        onResult(result);
    }

    default void onResult(AdResult<T> result) {
    }

    default void onFailed() {
        onAdFailed();
    }

    default void onAdFailed() {
        onEmpty();
    }

    default void onEmpty() {
        onLoadFailure();
    }

    default void onLoadFailure() {
        onTimeout();
    }

    default void onTimeout() {
        onComplete();
    }

    default void onComplete() {
    }
}
