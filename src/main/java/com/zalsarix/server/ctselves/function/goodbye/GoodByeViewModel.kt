/*
 * Runs the exit-screen ad flow and signals when the screen may close. requestAd loads an ad for
 * adSlot. If the ad is disabled, no request is made, the load fails or the ad is dismissed,
 * confirmExit runs and sets finishState to 1 one second later. A successful load shows the ad only
 * while the activity is alive, and the exit then waits for the dismiss callback.
 */
package com.zalsarix.server.ctselves.function.goodbye

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.ads.display.AdDisplayManager
import app.ads.display.AdListenerExtKt as AdListenerExt
import com.zenralix.uniads.UniAds
import lib.sdk.ads.AdManager as AdSdk

class GoodByeViewModel : BaseViewModel() {
    private val handler = Handler(Looper.getMainLooper())
    val adSlot = "app_exit_standalone"
    val finishState = MutableLiveData<Int>()

    private fun loadAd(activity: Activity) {
        if (AdDisplayManager.isAdEnabled(adSlot)) {
            val request = AdListenerExt.wrapAdRequest(AdSdk.instance().createRequest(adSlot))
            if (request == null) {
                confirmExit()
            } else {
                // A request that is already ready skips load. The failure, dismiss and success
                // listeners are attached before request() is called.
                if (!request.isReady) {
                    request.load(activity)
                }
                AdListenerExt.doOnLoadFailure(request) {
                    Log.d("GoodBye", "ad loadFailure")
                    confirmExit()
                }
                AdListenerExt.doOnAdDismiss(request) { ads: UniAds? ->
                    ads?.recycle()
                    Log.d("GoodBye", "ad dismiss")
                    confirmExit()
                }
                AdListenerExt.doOnLoadSuccess(request) {
                    Log.d("GoodBye", "ad loadSuccess")
                    // If the activity is finishing or destroyed, the loaded ad is recycled and not
                    // shown. In that case confirmExit is not called.
                    if (activity.isFinishing || activity.isDestroyed) {
                        it?.get()?.recycle()
                        return@doOnLoadSuccess
                    }
                    if (null != it) {
                        it.get()?.show(activity)
                    }
                }
                request.request()
            }
        } else {
            Log.d("GoodBye", "ad fetch no")
            confirmExit()
        }
    }

     fun confirmExit() {

        Log.d("BackHelper", "doConfirm")
        // The delayed update is posted to the main looper, so finishState is set on the main
        // thread. Each call posts its own update.
        handler.postDelayed({
            finishState.value = 1
        }, 1000)
    }

    fun requestAd(activity: Activity) {
        loadAd(activity)
    }
}
