/*
 * Shows the ad result on the referenced activity, and returns without showing if the reference is
 * cleared or DensityUtils judges the activity invalid.
 */
package com.zalsarix.server.ctselves.common.base

import lib.sdk.ads.StandaloneAd as AdContent
import lib.sdk.ads.AdResult
import app.permission.DensityUtils
import java.lang.ref.WeakReference

/**
 * 广告展示成功回调封装，持有弱引用避免内存泄漏。
 */
class LoadAdShowCallback(private val reference: WeakReference<BaseBackActivity<*, *>>) :
    (AdResult<AdContent>?) -> Unit {

    override fun invoke(result: AdResult<AdContent>?) {
        val activity = reference.get()
        if (!DensityUtils.isActivityValid(activity)) {
            return
        }
        result?.get()?.show(activity)
    }
}
