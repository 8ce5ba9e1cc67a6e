/*
 * Shows a splash screen that displays the "splash_express" native ad when it is enabled and a
 * loader exists. Every path ends in showSuccess on the activity-scoped view model. The ad-less,
 * empty-view and timeout paths keep the splash up for at least 3 s from startTime. Closing an ad
 * navigates right away.
 */
package com.zalsarix.server.ctselves.function.splash

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ads.display.AdDisplayManager
import app.base.ui.BaseBindingFragment
import app.databinding.FragmentSplashBinding
import app.status.StatusViewModel
import com.zenralix.uniads.UniAds
import com.smoothandroid.server.ctslink.R
import kotlin.math.abs
import lib.sdk.ads.AdListener as AdInteractionCallback
import lib.sdk.ads.AdLoadCallback as AdListener
import lib.sdk.ads.AdManager
import lib.sdk.ads.AdResult
import lib.sdk.ads.NativeAd
import app.analytics.Analytics

class LSplashFragment : BaseBindingFragment<StatusViewModel, FragmentSplashBinding>(), AdInteractionCallback, AdListener<NativeAd?> {

    private var startTime = 0L
    private val sharedViewModel: StatusViewModel by activityViewModels()
    private val handler = Handler(Looper.getMainLooper())

    private fun scheduleNavigation(enforceMinDelay: Boolean) {
        val minDelay = if (enforceMinDelay) 3000L else 0L
        // Only the remainder of the 3 s minimum is waited. For example, 1200 ms elapsed gives an
        // 1800 ms delay, and 4000 ms elapsed is coerced to 0.
        val delay = if (minDelay > 0L) {
            (minDelay - abs(System.currentTimeMillis() - startTime)).coerceAtLeast(0L)
        } else {
            0L
        }
        handler.postDelayed({ onSplashTimeout() }, delay)
    }

    private fun loadSplashAd() {
        val activity = activity ?: return
        if (!AdDisplayManager.isAdEnabled("splash_express")) {
             scheduleNavigation(true)
             return
        }

        val loader = AdManager.getInstance().getLoader("splash_express")

        if (loader != null) {
            if (!loader.isReady) {
                loader.show(activity)
            }
            // This fragment receives the loader's onLoaded and onTimeout callbacks. A load that is
            // not done within 10 s times out.
            loader.setListener(this)
            loader.setTimeout(10000L)
        } else {
            scheduleNavigation(true)
        }
    }

    private fun onSplashTimeout() {
        navigateToMain()
    }

    override fun initViews() {
        Analytics.logEvent("event_splash")
        // Set before loading, so that every delay and the exit duration are measured from here.
        startTime = System.currentTimeMillis()
        loadSplashAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.logEventWithParam(
            "event_splash_exit",
            "continued_time",
            abs(System.currentTimeMillis() - startTime).toString()
        )
    }

    override fun getBindLayout(): Int = R.layout.linkw
    override fun getViewModelClass(): Class<StatusViewModel> = StatusViewModel::class.java

    private fun navigateToMain() {
        // Skipped once the fragment is detached.
        if (activity == null) {
            return
        }
        sharedViewModel.showSuccess()
    }

    override fun onLoaded(container: AdResult<NativeAd?>?) {
        // Registers as the interaction callback so that onAdClosed fires for this ad.
        container?.get()?.setListener(this)
        container?.get()?.view?.let {
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } ?: run {
            scheduleNavigation(true)
        }
    }

    override fun onAdShown(ads: UniAds?) {}

    override fun onAdClicked(ads: UniAds?) {}

    override fun onAdClosed(ads: UniAds?) {
        ads?.recycle()
        // After the ad closes, navigation happens with no minimum wait.
        scheduleNavigation(false)
    }

    override fun onTimeout() {
        scheduleNavigation(true)
    }
}
