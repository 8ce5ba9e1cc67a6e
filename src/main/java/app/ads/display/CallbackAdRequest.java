package app.ads.display;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

import j.s_2;
import j.z.b.a_2;
import j.z.b.l_2;

/**
 * Wraps a loader. Every i.o.e.h_2 call goes to basic, and load results and ad events are passed on
 * to optional callbacks.
 */
public final class CallbackAdRequest<T extends UniAds> implements i.o.e.h_2<T> {
    public final i.o.e.h_2<T> basic;
    public l_2<? super UniAds, s_2> clickCallback;
    public l_2<? super UniAds, s_2> dismissCallback;
    public l_2<? super UniAds, s_2> interactionCallback;
    public a_2<s_2> loadFailureCallback;
    public l_2<? super i.o.e.d<T>, s_2> loadSuccessCallback;

    public CallbackAdRequest(i.o.e.h_2<T> basic) {
        this.basic = basic;
        // forwards load results and ad events to the registered callbacks
        d(new i.o.e.g_2<T>() {
            @Override // i.o.e.g_2
            public void a(i.o.e.d<T> adResult) {
                // Runs before the null checks, so the success callback can receive a null result.
                l_2<i.o.e.d<T>, s_2> loadSuccessCallback = CallbackAdRequest.this.getLoadSuccessCallback();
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
                // d, e and f go to the dismiss, click and interaction callbacks in that order.
                ads.j(new i.o.e.f_2() {
                    @Override // i.o.e.f_2
                    public void d(UniAds uniAds) {
                        l_2<UniAds, s_2> dismissCallback = CallbackAdRequest.this.getDismissCallback();
                        if (dismissCallback == null) {
                            return;
                        }
                        dismissCallback.invoke(uniAds);
                    }

                    @Override // i.o.e.f_2
                    public void e(UniAds uniAds) {
                        l_2<UniAds, s_2> clickCallback = CallbackAdRequest.this.getClickCallback();
                        if (clickCallback == null) {
                            return;
                        }
                        clickCallback.invoke(uniAds);
                    }

                    @Override // i.o.e.f_2
                    public void f(UniAds uniAds) {
                        l_2<UniAds, s_2> interactionCallback = CallbackAdRequest.this.getInteractionCallback();
                        if (interactionCallback == null) {
                            return;
                        }
                        interactionCallback.invoke(uniAds);
                    }
                });
            }

            @Override // i.o.e.g_2
            public void g() {
                a_2<s_2> loadFailureCallback = CallbackAdRequest.this.getLoadFailureCallback();
                if (loadFailureCallback == null) {
                    return;
                }
                loadFailureCallback.invoke();
            }
        });
    }

    @Override // i.o.e.h_2
    public boolean a() {
        return this.basic.a();
    }

    @Override // i.o.e.h_2
    public void b(Activity activity) {
        this.basic.b(activity);
    }

    @Override // i.o.e.h_2
    public void c() {
        this.basic.c();
    }

    @Override // i.o.e.h_2
    public void d(i.o.e.g_2<T> listener) {
        this.basic.d(listener);
    }

    @Override // i.o.e.h_2
    public void e(int i1, int i2) {
        this.basic.e(i1, i2);
    }

    @Override // i.o.e.h_2
    public void f(String str, Object obj) {
        this.basic.f(str, obj);
    }

    @Override // i.o.e.h_2
    public void g(long value) {
        this.basic.g(value);
    }

    /**
     * Unchecked casts from the stored wildcard types let callers invoke the callback with a plain
     * UniAds or result.
     */
    public final l_2<UniAds, s_2> getDismissCallback() {
        return (l_2<UniAds, s_2>) this.dismissCallback;
    }

    public final l_2<UniAds, s_2> getInteractionCallback() {
        return (l_2<UniAds, s_2>) this.interactionCallback;
    }

    public final l_2<UniAds, s_2> getClickCallback() {
        return (l_2<UniAds, s_2>) this.clickCallback;
    }

    public final a_2<s_2> getLoadFailureCallback() {
        return this.loadFailureCallback;
    }

    public final l_2<i.o.e.d<T>, s_2> getLoadSuccessCallback() {
        return (l_2<i.o.e.d<T>, s_2>) (l_2) this.loadSuccessCallback;
    }

    public final void setDismissCallback(l_2<? super UniAds, s_2> callback) {
        this.dismissCallback = callback;
    }

    public final void setInteractionCallback(l_2<? super UniAds, s_2> callback) {
        this.interactionCallback = callback;
    }

    public final void setLoadFailureCallback(a_2<s_2> callback) {
        this.loadFailureCallback = callback;
    }

    public final void setLoadSuccessCallback(l_2<? super i.o.e.d<T>, s_2> callback) {
        this.loadSuccessCallback = callback;
    }
}
