/*
 * Wraps an AdRequest so that load outcomes and ad events reach optional Kotlin function callbacks.
 * The constructor installs a single internal AdLoadCallback on the wrapped loader. That callback
 * reads the stored functions at the moment each event fires, so functions can be set or replaced
 * at any time before then. Every other AdRequest call goes straight to the wrapped loader.
 */
package app.ads.display;

import android.app.Activity;

import com.zenralix.uniads.UniAds;
import lib.sdk.ads.AdLoadCallback;
import lib.sdk.ads.AdRequest;
import lib.sdk.ads.AdResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a loader. Every AdRequest call goes to basic, and load results and ad events are passed on
 * to optional callbacks.
 */
public final class CallbackAdRequest<T extends UniAds> extends AdRequest<T> {
    public final AdRequest<T> basic;
    public Function1<? super UniAds, Unit> clickCallback;
    public Function1<? super UniAds, Unit> dismissCallback;
    public Function1<? super UniAds, Unit> interactionCallback;
    public Function0<Unit> loadFailureCallback;
    public Function1<? super AdResult<T>, Unit> loadSuccessCallback;

    public CallbackAdRequest(AdRequest<T> basic) {
        // basic must be assigned before setCallback below, because the overridden setCallback
        // forwards to it; with the two lines swapped the constructor would throw
        // NullPointerException.
        this.basic = basic;
        // forwards load results and ad events to the registered callbacks
        setCallback(new AdLoadCallback<T>() {
            @Override
            public void onLoaded(AdResult<T> adResult) {
                // The success function runs before the null checks, so it also receives null
                // results and results whose ad is null.
                Function1<AdResult<T>, Unit> loadSuccessCallback = CallbackAdRequest.this.getLoadSuccessCallback();
                if (loadSuccessCallback != null) {
                    loadSuccessCallback.invoke(adResult);
                }
                if (adResult == null) {
                    return;
                }
                T ads = adResult.get();
                if (ads == null) {
                    return;
                }
                // onAdDismissed, onAdClicked and onAdShown go to the dismiss, click and interaction
                // callbacks in that order.
                ads.setListener(new lib.sdk.ads.AdListener() {
                    @Override
                    public void onAdDismissed(UniAds uniAds) {
                        // Each listener method reads its field when the event arrives, so a
                        // function set after loading still takes effect, and an unset one makes
                        // the event a no-op.
                        Function1<UniAds, Unit> dismissCallback = CallbackAdRequest.this.getDismissCallback();
                        if (dismissCallback == null) {
                            return;
                        }
                        dismissCallback.invoke(uniAds);
                    }

                    @Override
                    public void onAdClicked(UniAds uniAds) {
                        // clickCallback has no setter in this class; it is filled only by writing
                        // the public field.
                        Function1<UniAds, Unit> clickCallback = CallbackAdRequest.this.getClickCallback();
                        if (clickCallback == null) {
                            return;
                        }
                        clickCallback.invoke(uniAds);
                    }

                    @Override
                    public void onAdShown(UniAds uniAds) {
                        Function1<UniAds, Unit> interactionCallback = CallbackAdRequest.this.getInteractionCallback();
                        if (interactionCallback == null) {
                            return;
                        }
                        interactionCallback.invoke(uniAds);
                    }
                });
            }

            @Override
            public void onFailed() {
                // With no failure function stored, a failed load has no effect here.
                Function0<Unit> loadFailureCallback = CallbackAdRequest.this.getLoadFailureCallback();
                if (loadFailureCallback == null) {
                    return;
                }
                loadFailureCallback.invoke();
            }
        });
    }

    /**
     * The overrides below forward unchanged to basic, so activity, size, extensions, callbacks and
     * both load forms all act on the wrapped loader.
     */
    @Override
    public boolean hasActivity() {
        return this.basic.hasActivity();
    }

    @Override
    public void setActivity(Activity activity) {
        this.basic.setActivity(activity);
    }

    @Override
    public void load() {
        this.basic.load();
    }

    @Override
    public void setCallback(AdLoadCallback<? super T> listener) {
        this.basic.setCallback(listener);
    }

    @Override
    public void setSize(int i1, int i2) {
        this.basic.setSize(i1, i2);
    }

    @Override
    public void setExtension(String str, Object obj) {
        this.basic.setExtension(str, obj);
    }

    @Override
    public void loadWithTimeout(long value) {
        this.basic.loadWithTimeout(value);
    }

    /**
     * The getters cast away the wildcard so callers can invoke the stored functions with a UniAds
     * or AdResult argument; the stored objects are the same ones.
     */
    public final Function1<UniAds, Unit> getDismissCallback() {
        return (Function1<UniAds, Unit>) this.dismissCallback;
    }

    public final Function1<UniAds, Unit> getInteractionCallback() {
        return (Function1<UniAds, Unit>) this.interactionCallback;
    }

    public final Function1<UniAds, Unit> getClickCallback() {
        return (Function1<UniAds, Unit>) this.clickCallback;
    }

    public final Function0<Unit> getLoadFailureCallback() {
        return this.loadFailureCallback;
    }

    public final Function1<AdResult<T>, Unit> getLoadSuccessCallback() {
        return (Function1<AdResult<T>, Unit>) (Function1) this.loadSuccessCallback;
    }

    /**
     * The setters only store the function; nothing new is registered with basic, because the
     * constructor's callback already reads these fields on each event.
     */
    public final void setDismissCallback(Function1<? super UniAds, Unit> callback) {
        this.dismissCallback = callback;
    }

    public final void setInteractionCallback(Function1<? super UniAds, Unit> callback) {
        this.interactionCallback = callback;
    }

    public final void setLoadFailureCallback(Function0<Unit> callback) {
        this.loadFailureCallback = callback;
    }

    public final void setLoadSuccessCallback(Function1<? super AdResult<T>, Unit> callback) {
        this.loadSuccessCallback = callback;
    }
}
