package app.ads.display;

import com.zenralix.uniads.UniAds;

import j.s_2;
import j.z.b.a_2;
import j.z.b.l_2;

/**
 * Helpers for setting callbacks on a loader. They take effect only when the loader is a
 * CallbackAdRequest, so wrap it with wrapAdRequest first. Each helper replaces any earlier
 * callback of its kind.
 */
public final class AdListenerExtKt {
    public static final <T extends UniAds> void doOnAdDismiss(i.o.e.h_2<T> loader, l_2<? super UniAds, s_2> block) {
        s.a.a_2.a("UniAdsLoader::doOnAdDismiss");
        if (loader instanceof CallbackAdRequest) {
            ((CallbackAdRequest) loader).setDismissCallback(block);
        }
    }

    public static final <T extends UniAds> void doOnAdInteraction(i.o.e.h_2<T> loader, l_2<? super UniAds, s_2> block) {
        s.a.a_2.a("UniAdsLoader::doOnAdInteraction");
        if (loader instanceof CallbackAdRequest) {
            ((CallbackAdRequest) loader).setInteractionCallback(block);
        }
    }

    public static final <T extends UniAds> void doOnLoadFailure(i.o.e.h_2<T> loader, a_2<s_2> block) {
        s.a.a_2.a("UniAdsLoader::doOnLoadFailure");
        if (loader instanceof CallbackAdRequest) {
            ((CallbackAdRequest) loader).setLoadFailureCallback(block);
        }
    }

    public static final <T extends UniAds> void doOnLoadSuccess(i.o.e.h_2<T> loader, l_2<? super i.o.e.d<T>, s_2> block) {
        s.a.a_2.a("UniAdsLoader::doOnLoadSuccess");
        if (loader instanceof CallbackAdRequest) {
            ((CallbackAdRequest) loader).setLoadSuccessCallback(block);
        }
    }

    /**
     * Null stays null, so callers must still null-check the result.
     */
    public static final <T extends UniAds> i.o.e.h_2<T> wrapAdRequest(i.o.e.h_2<T> loader) {
        if (loader == null) {
            return null;
        }
        return new CallbackAdRequest<>(loader);
    }
}
