/*
 * Loads a native ad for one placement and reports each result to an AdEventListener. startLoad
 * builds the request, sizes it and attaches handlers. A successful load replaces the stored ad. A
 * dismissal recycles the stored ad and, while the screen is alive and autoRefresh is on, starts
 * the next load. The activity is held weakly, and the destroyed flag set in onLifecycleDestroy
 * makes late results get recycled instead of kept.
 */
package com.zalsarix.server.ctselves.function.ads.nativead

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.ads.display.AdDisplayManager
import app.ads.display.doOnAdDismiss
import app.ads.display.doOnAdInteraction
import app.ads.display.doOnLoadFailure
import app.ads.display.doOnLoadSuccess
import ads.container.AdEventListener
import app.ads.display.wrapAdRequest
import app.base.ui.AppLifecycleObserver
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAdsExtensions
import lib.sdk.ads.AdManager
import lib.sdk.ads.AdResult
import lib.sdk.ads.NativeAd
import java.lang.ref.WeakReference

class AdNativeLifecycleLoader(
    private val placementId: String?,
    activity: FragmentActivity,
    private val loadCallback: AdEventListener,
    private val heightProvider: (() -> Int)? = null,
    private val autoRefresh: Boolean = true
) : AppLifecycleObserver {

    /**
     * Held weakly so the loader does not keep a finished activity in memory; startLoad returns at
     * once when it has been cleared.
     */
    private val activityRef = WeakReference(activity)
    /**
     * The ad last handed to the listener; it is recycled on the next success, on dismissal and on
     * destroy.
     */
    private var adRef: AdResult<NativeAd>? = null
    private var destroyed = false

    /**
     * Close hook attached to each request: it reports the close reason through the listener's
     * onError and supplies the activity only while it still exists.
     */
    class AdCallbackAdapter(
        private val activityRef: WeakReference<FragmentActivity>,
        private val loader: AdNativeLifecycleLoader
    ) : UniAdsExtensions.CloseCallback {
        override fun getActivity(): FragmentActivity? = activityRef.get()
        override fun onClose(reason: String) {
            loader.loadCallback.onError(reason)
        }
    }

    fun recycleAd() {
        adRef?.get()?.recycle()
    }

    fun startLoad() {
        val activity = activityRef.get() ?: return
        if (!AdDisplayManager.isAdEnabled(placementId)) {
            return
        }
        // If wrapAdRequest yields null, the apply block and load are both skipped, so nothing
        // loads and no callback fires.
        val nativeRequest = AdManager.getInstance().requestNative(placementId).wrapAdRequest()?.apply {
            if (!hasActivity()) {
                setActivity(activity)
            }
            // A heightProvider value, when given, replaces the computed fallback as the first
            // argument to setSize.
            val adWidth = heightProvider?.invoke() ?: (SystemInfo.getScreenWidth(activity) - SystemInfo.dpToPx(activity, 32))
            // With no heightProvider, a 1080 px screen and 32 dp converting to 96 px give a width
            // of 984; -1 is passed as the second size argument.
            setSize(adWidth, -1)
            setExtension(UniAdsExtensions.CLOSE_CALLBACK, AdCallbackAdapter(activityRef, this@AdNativeLifecycleLoader))
            // The previously stored ad is recycled before the new one is kept, so only one is held
            // at a time; after destroy the new ad is recycled and the listener is not told.
            doOnLoadSuccess { adResult ->
                recycleAd()
                if (!destroyed) {
                    adRef = adResult
                    loadCallback.onResult(adResult)
                } else {
                    adResult?.get()?.recycle()
                }
            }
            doOnLoadFailure {
                // no op
            }
            doOnAdInteraction {
                // no op
            }
            // Each dismissal recycles the stored ad and reports through onAdLoaded; when the
            // conditions below hold, startLoad runs again, so the cycle repeats until the screen
            // goes or autoRefresh is false.
            doOnAdDismiss { adResult ->
                recycleAd()
                loadCallback.onAdLoaded(adResult)
                // Load a fresh ad while the page is still alive
                if (activityRef.get() != null && !destroyed && autoRefresh) {
                    startLoad()
                }
            }
        }
        nativeRequest?.load()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    override fun onLifecycleAny() {
        super.onLifecycleAny()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    /**
     * destroyed is set before recycling so that a load still in flight recycles its ad on success;
     * the flag is never reset, so no further auto-refresh happens.
     */
    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        destroyed = true
        loadCallback.onDestroy()
        recycleAd()
    }
}
