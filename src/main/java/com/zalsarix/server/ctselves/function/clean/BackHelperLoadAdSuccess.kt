/*
 * Callback for when an ad loads: it logs the event and shows the loaded ad on the held activity.
 */
package com.zalsarix.server.ctselves.function.clean

import android.app.Activity
import android.util.Log

import lib.sdk.ads.StandaloneAd as AdInstance
import lib.sdk.ads.AdResult

class BackHelperLoadAdSuccess(private val activity: Activity) : (AdResult<AdInstance?>?) -> Unit {
    override fun invoke(result: AdResult<AdInstance?>?) {
        Log.d("BackHelper", "ad loadSuccess")
        // The ad is not shown if the activity is finishing or destroyed, and a null result or ad
        // shows nothing.
        if (!activity.isFinishing && !activity.isDestroyed) {
            result?.get()?.show(activity);
        }
    }
}
