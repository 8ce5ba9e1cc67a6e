/*
 * Holds at most one loaded native ad and shows its view inside a caller-set container. It tears
 * everything down when the ad closes or the observed lifecycle reaches ON_DESTROY. As load
 * callback, onAdLoaded first clears any previous ad, then keeps the new one, registers itself as
 * its listener and adds its view. As ad listener, onAdClosed recycles the closed ad and clears.
 * The container must be set before a load result arrives, or the result is not kept.
 */
package com.zalsarix.server.ctselves.function.ads;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;

import app.ads.display.LoadCallback;
import lib.sdk.ads.AdLoadCallback;
import lib.sdk.ads.AdListener;
import lib.sdk.ads.AdResult;
import lib.sdk.ads.NativeAd;

public final class OriginalAdOwner implements LifecycleObserver, AdLoadCallback<NativeAd>, AdListener {
    public ViewGroup container;
    public NativeAd currentAd;
    public final LoadCallback loader;

    /**
     * The loader may be null (the no-argument constructor passes null), and clearAds then skips
     * cancelling.
     */
    public OriginalAdOwner(LoadCallback loadCallback) {
        this.loader = loadCallback;
    }

    public OriginalAdOwner() {
        this(null);
    }

    /**
     * Each step is skipped when its field is null, so this can run before any ad has loaded and
     * can run again after clearing.
     */
    public final void clearAds() {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        LoadCallback loadCallback = this.loader;
        if (loadCallback != null) {
            loadCallback.cancel();
        }
        NativeAd nativeAd = this.currentAd;
        if (nativeAd != null) {
            nativeAd.recycle();
        }
        this.currentAd = null;
    }

    @Override
    public void onAdClicked(UniAds uniAds) {
    }

    @Override
    public void onAdClosed(UniAds uniAds) {
        if (uniAds != null) {
            uniAds.recycle();
        }
        clearAds();
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdLoaded(AdResult<NativeAd> adResult) {
        // Clearing first means a new result replaces the old ad instead of stacking a second view
        // in the container.
        clearAds();
        if (adResult != null && this.container != null) {
            this.currentAd = adResult.get();
            NativeAd nativeAd = this.currentAd;
            if (nativeAd != null) {
                nativeAd.setAdListener(this);
            }
            ViewGroup viewGroup = this.container;
            NativeAd nativeAd2 = this.currentAd;
            viewGroup.addView(nativeAd2 == null ? null : nativeAd2.getAdView());
        }
    }

    @Override
    public void onAdShown(UniAds uniAds) {
    }

    /**
     * Runs on ON_DESTROY of the observed lifecycle; with container nulled afterwards, a later
     * onAdLoaded clears and keeps no ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void release() {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        clearAds();
        this.container = null;
    }
}
