/*
 * Adds a back-press flow to an activity: back shows an exit dialog unless exit is enabled, and a
 * scheduled timeout loads a back ad. scheduleTimeout preloads the ad and, after 2000 ms, loads it
 * through loadBackAdFromCache. If the dialog is open at that point, the load is parked in
 * pendingRunnable until Continue is clicked. While adPending is true, runOrDeferTask stores work
 * in pendingTask, and finishCall runs that work once the ad flow ends, unless Cancel was clicked.
 * Cancel shows the cached ad and finishes the activity afterwards.
 */
package com.zalsarix.server.ctselves.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.dialog.ReturnBreakDialog
import com.zalsarix.server.ctselves.function.ads.AdEmptyActivity

/**
 * 基于 BaseActivity 的返回广告及退出提示拦截辅助类。
 */
abstract class BaseBackActivity<T : BaseAdViewModel, B : ViewDataBinding> : BaseActivity<T, B>() {

    interface SourceProvider {
        fun getSource(): String
    }

    interface AdIdProvider {
        fun getAdId(): String?
        fun getCachedAdId(): String?
    }

    private var adIdProvider: AdIdProvider? = null

    private var exitOnBack: Boolean = false
    protected var pendingRunnable: Runnable? = null

    private var sourceProvider: SourceProvider? = null

    protected var cancelClicked = false

    /**
     * Built on first use, so createSourceProvider is first needed when the dialog is first shown.
     */
    private val backDialog: ReturnBreakDialog by lazy {
        ReturnBreakDialog().apply {
            // 仅构建来源参数，未设置到弹窗
            val bundle = Bundle()
            bundle.putString("source", getSourceProvider().getSource())

            setCloseListener { onBackDialogCancelClick() }
            setContinueListener { onBackDialogConfirmClick() }
        }
    }

    /**
     * 子类通过返回 SourceProvider 提供来源。
     */
    protected abstract fun createSourceProvider(): SourceProvider


    /**
     * 子类通过返回 AdIdProvider 提供广告ID与缓存广告ID。
     */
    protected abstract fun createAdIdProvider(): AdIdProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the provider is already non-null during base initialisation
        // and for the preload below.
        adIdProvider = createAdIdProvider()
        super.onCreate(savedInstanceState)

        viewModel.preloadCachedAd(adIdProvider?.getCachedAdId(), this)
    }

    override fun onDestroy() {
        super.onDestroy()
        adIdProvider = null
        // Drops a queued timeout so it does not run after destruction.
        mainHandler.removeCallbacks(timeoutRunnable)
        pendingRunnable = null
    }

    /**
     * 广告流程进行中则延后执行任务，否则在未点击取消时立即执行。
     */
    protected open fun runOrDeferTask(action: Runnable) {
        if (adPending) {
            pendingTask = action
        } else {
            // When nothing is pending, a clicked Cancel drops the action instead of running it.
            if (isCancelClicked()) return
            action.run()
        }
    }

    @JvmField
    protected var adPending = false
    protected var pendingTask: Runnable? = null

    protected val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Here this is the activity, since the lambda has no receiver of its own.
     */
    protected var timeoutRunnable = Runnable { handleTimeout(this) }

    protected open fun scheduleTimeout() {
        val adId = adIdProvider?.getAdId() ?: return
        viewModel.preloadCachedAd(adId, this)
        mainHandler.removeCallbacks(timeoutRunnable)
        // Replaces any earlier timeout, so repeated calls restart the 2000 ms wait rather than
        // stacking.
        mainHandler.postDelayed(timeoutRunnable, 2000L)
    }

    //加载广告
    protected var loadAdRunnable = Runnable { loadAd(this) }

    protected val adSuccessCall: () -> Unit = { setAdShowing(true) }

    /**
     * 广告流程结束回调：重置状态并执行被延后的任务。
     */
    protected val finishCall: () -> Unit = {
        adPending = false
        setAdShowing(false)
        if (!isDestroyed && !isFinishing) {
            // Deferred work is dropped if Cancel was clicked or if the activity is going away.
            if (!isCancelClicked()) {
                pendingTask?.run()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen while the ad flow is still pending opens AdEmptyActivity.
        if (adPending) {
            AdEmptyActivity.start(this)
        }
    }

    private fun getSourceProvider(): SourceProvider {
        if (sourceProvider == null) {
            sourceProvider = createSourceProvider()
        }
        return sourceProvider!!
    }

    protected open fun isCancelClicked(): Boolean = cancelClicked

    override fun onBackPressed() {
        handleBack()
    }

    protected fun handleBack() {
        if (exitOnBack) {
            finish()
        } else {
            backDialog.showDialog(this, getSourceProvider().getSource())
        }
    }

    protected fun enableExit() {
        exitOnBack = true
    }

    protected fun disableExit() {
        exitOnBack = false
    }

    companion object {
        private fun loadAd(activity: BaseBackActivity<*, *>) {
            if (activity.isDestroyed || activity.isFinishing) return
            val adId = activity.adIdProvider?.getAdId() ?: return
            // Set before the request so that runOrDeferTask defers work until finishCall clears
            // it.
            activity.adPending = true
            activity.viewModel.loadBackAdFromCache(
                adId,
                activity,
                activity.finishCall,
                activity.adSuccessCall
            )
        }

        /**
         * 延时回调：若返回弹窗仍在显示则延后加载广告，否则立即加载。
         */
        private fun handleTimeout(activity: BaseBackActivity<*, *>) {
            // Loading under the open dialog is postponed, and onBackDialogConfirmClick runs it
            // later.
            if (activity.backDialog.isDialogShowing) {
                activity.pendingRunnable = activity.loadAdRunnable
            } else {
                if (activity.isDestroyed || activity.isFinishing) return
                activity.loadAdRunnable.run()
            }
        }
    }

    /**
     * 返回弹窗点击继续时，执行被弹窗延后的广告加载。
     */
    protected open fun onBackDialogConfirmClick() {
        if (!isDestroyed && !isFinishing) {
            pendingRunnable?.run()
        }
        // Cleared in every case so a parked load runs at most once.
        pendingRunnable = null
    }

    protected open fun onBackDialogCancelClick() {

        cancelClicked = true
        val adId = adIdProvider?.getCachedAdId()
        // finish is passed as finishCall, so the screen closes after the ad is dismissed, fails,
        // or cannot be shown at all.
        viewModel.loadBackAdFromCache(adId, this, ::finish, null)
    }

}
