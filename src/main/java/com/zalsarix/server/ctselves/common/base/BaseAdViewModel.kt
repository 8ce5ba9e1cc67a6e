/*
 * Runs ad loaders from AdManager for a screen. preloadCachedAd only sizes, binds and starts a
 * loader. loadBackAdFromCache and loadStandaloneAd also register failure, success and dismiss
 * callbacks that show the ad and then hand control back through finishCall. Because callers wait
 * on finishCall, it is also invoked on each early exit.
 */
package com.zalsarix.server.ctselves.common.base

import android.app.Activity
import lib.sdk.ads.AdManager
import app.ads.display.AdDisplayManager
import app.ads.display.AdListenerExtKt.doOnAdDismiss
import app.ads.display.AdListenerExtKt.doOnLoadFailure
import app.ads.display.AdListenerExtKt.doOnLoadSuccess
import app.ads.display.AdListenerExtKt.wrapAdRequest
import app.base.ui.BaseViewModel
import com.zenralix.matrix.SystemInfo
import java.lang.ref.WeakReference

open class BaseAdViewModel : BaseViewModel() {

    /**
     * Does nothing when the id is disabled or no loader exists. Its only effect is starting a load
     * that later calls can build on.
     */
    fun preloadCachedAd(adId: String?, activity: Activity) {
        // 检查广告是否有效
        if (!AdDisplayManager.isAdEnabled(adId)) return

        // 获取加载器并设置参数
        val loader = AdManager.getInstance().getLoader(adId)
        loader?.apply {
            // Width is the screen width less dpToPx(32), and height is -1. With a screen width of
            // 1080 and a dpToPx result of 96, the ad is 984 wide.
            setSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dpToPx(activity, 32), -1)
            if (!isActivityBound()) {
                bindActivity(activity)
            }

            // 发起请求
            load()
        }
    }

    fun loadBackAdFromCache(
        adId: String?,
        activity: Activity,
        finishCall: (() -> Unit)?,
        success: (() -> Unit)? = null
    ) {
        // Each guard below calls finishCall before returning, so a missing id, a dead activity or
        // a disabled ad still ends the caller's flow.
        val cachedId = adId ?: run {
            finishCall?.invoke()
            return
        }
        if (!SystemInfo.isActivityAlive(activity)) {
            finishCall?.invoke()
            return
        }

        if (!AdDisplayManager.isAdEnabled(cachedId)) {
            finishCall?.invoke()
            return
        }
        val activityRef = WeakReference(activity)
        val adRequest = AdManager.getInstance().getLoader(cachedId)
        // If wrapping yields null, finishCall runs here and the apply block below is skipped.
        val loader = wrapAdRequest(adRequest) ?: run {
            finishCall?.invoke()
            null
        }

        val adRequest2 = loader
        adRequest2?.apply {
            if (!adRequest2.isActivityBound()) {
                adRequest2.bindActivity(activityRef.get())
            }

            setSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dpToPx(activity, 32), -1)

            doOnLoadFailure(adRequest2) {
                finishCall?.invoke()
            }

            doOnLoadSuccess(adRequest2) {
                success?.invoke()
                // success runs before show, so the caller can mark the ad as showing first.
                it?.get()?.show(activity)
            }

            // Dismissal recycles the ad and then ends the flow, which is where deferred work or
            // finish runs.
            doOnAdDismiss(adRequest2) {
                it?.recycle()
                finishCall?.invoke()
            }
            adRequest2.showWithDelay(delay = 0)
        }
    }

    /**
     * Uses the same guards and callbacks as loadBackAdFromCache, but starts the request with
     * load() instead of showWithDelay.
     */
    fun loadStandaloneAd(
        adId: String?,
        activity: Activity,
        finishCall: (() -> Unit)?,
        success: (() -> Unit)?
    ) {
        val standaloneId = adId ?: run { finishCall?.invoke(); return }
        if (!SystemInfo.isActivityAlive(activity)) { finishCall?.invoke(); return }
        if (!AdDisplayManager.isAdEnabled(standaloneId)) { finishCall?.invoke(); return }

        // 创建弱引用并配置广告加载器
        val activityRef = WeakReference(activity)
        val adLoader = AdManager.getInstance().getLoader(standaloneId)
        val adRequest = wrapAdRequest(adLoader) ?: run {
            // 加载器为空时直接结束
            finishCall?.invoke()
            null
        }

        adRequest?.apply {
            if (!isActivityBound()) bindActivity(activityRef.get())
            setSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dpToPx(activity, 32), -1)

            // 失败回调
            doOnLoadFailure(this) { finishCall?.invoke() }
            // 成功回调
            doOnLoadSuccess(this) {
                success?.invoke()
                it?.get()?.show(activity)
            }
            // 关闭回调
            doOnAdDismiss(this) { ad ->
                ad?.recycle()
                finishCall?.invoke()
            }

            // 发起加载请求
            load()
        }
    }
}
