/*
 * Callback for when an ad is dismissed: it recycles the ads object if there is one, logs the
 * dismissal and reports to BackHelper that the ad flow is finished.
 */
package com.zalsarix.server.ctselves.function.clean

import android.util.Log

import app.main.core.ui.feature.clean.BackHelper

import com.zenralix.uniads.UniAds

internal class BackHelperLoadAdDismiss(private val backHelper: BackHelper) : (UniAds?) -> Unit {
    override fun invoke(ads: UniAds?) {
        ads?.recycle()
        Log.d("BackHelper", "ad dismiss")
        BackHelper.onAdFinished(backHelper)
    }
}
