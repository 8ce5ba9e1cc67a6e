/*
 * Recycles the ad, if present, then finishes the given activity.
 */
package com.zalsarix.server.ctselves.common.base

import com.zenralix.uniads.UniAds

/**
 * 广告关闭回调封装，回收广告资源并关闭界面。
 */
class LoadAdDismissCallback(private val activity: BaseBackActivity<*, *>) : (UniAds?) -> Unit {

    override fun invoke(ad: UniAds?) {
        ad?.recycle()
        activity.finish()
    }
}
