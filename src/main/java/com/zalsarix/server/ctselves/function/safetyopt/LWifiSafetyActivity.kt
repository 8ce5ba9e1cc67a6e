/*
 * Runs a timed security-scan screen: a progress bar steps up once per second to progressMax, while
 * status text from the view model is shown and refreshed on a loop. Both loops share one
 * main-thread handler, and onDestroy clears that handler. When the bar fills, the result page
 * opens, the Wi-Fi info's time is saved through NetworkSafetyStore, and the screen closes. launch
 * checks that saved state first and goes straight to the result page when the info counts as
 * recent.
 */
package com.zalsarix.server.ctselves.function.safetyopt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.databinding.ActivityWifiSafetyBinding
import app.result.ResultItem2 as ResultItem
import app.result.ResultTextItem
import app.safe.SafeOptViewModel
import app.ui.animation.NetworkSafetyStore
import app.wifi.connection.SafetyItemInfo
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.KOptResultType
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.zalsarix.server.ctselves.utils.stopAnimationIfPlaying
import com.smoothandroid.server.ctslink.R
import app.analytics.Analytics

class LWifiSafetyActivity : BaseBackActivity<SafeOptViewModel, ActivityWifiSafetyBinding>() {

    override fun createAdIdProvider(): AdIdProvider = KOptResultAdConfig.safetyConf

    override fun createSourceProvider(): SourceProvider = PageNameProvider()

    private var wifiInfo: SafetyItemInfo? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Advances the view model to its next status. showScanData posts this again after each emitted
     * value, so the status loop keeps going until the handler is cleared.
     */
    private val loadingRunnable = Runnable {
        viewModel.showNext()
    }

    override fun init() {
        with(binding) {
            // progressMax is 5 and each tick is 1000 ms, so the scan lasts about five seconds.
            progressBar.max = progressMax
            lottie.playAnimation()
            loadIntentData()
            observeData()
            Analytics.logEvent("event_security_check_page_show")
        }
    }

    private fun loadIntentData() {
        // The cast needs "show_data" to be present, as createIntent puts it.
        val showData = intent.extras?.get("show_data") as ArrayList<String>
        wifiInfo = intent.extras?.get("key_wifi_info") as SafetyItemInfo?
        viewModel.setData(showData)

        scheduleTimeout()
        handler.postDelayed(progressTicker, progressDelay)
    }

    private fun observeData() {
        viewModel.liveData.observe(this) { data ->
            showScanData(data)
        }
    }

    private fun showScanData(data: String?) {
        binding.tvStatus.text = data
        // Each status waits for the view model's interval before the next showNext.
        handler.postDelayed(loadingRunnable, viewModel.getInterval())
    }

    override fun getBindLayout(): Int = R.layout.linkab

    override fun getViewModelClass(): Class<SafeOptViewModel> = SafeOptViewModel::class.java

    companion object {

        fun launch(act: Activity, info: SafetyItemInfo?, showData: ArrayList<String>) {
            // Info that was saved recently skips the scan entirely.
            if (shouldShowResultPage(act, info)) {
                LOptResultActivity.start(act, createResultInfo(act))
            } else {
                val intent = createIntent(act, info, showData)
                act.startActivity(intent)
            }
        }

        private fun shouldShowResultPage(context: Context, info: SafetyItemInfo?): Boolean {
            return WifiSafetyChecker().shouldShowResultAd(context, info)
        }

        fun createIntent(cxt: Context, info: SafetyItemInfo?, showData: ArrayList<String>) =
            Intent(cxt, LWifiSafetyActivity::class.java).apply {
                putExtra("key_wifi_info", info)
                putStringArrayListExtra("show_data", showData)
                // CLEAR_TOP reuses an instance already in the task and closes the activities above
                // it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        private fun recordWifiInfo(context: Context, info: SafetyItemInfo?) {
            // Null info returns early, so no time is saved.
            ResultNavigator().openResult(context, info ?: return)
        }

        private fun createResultInfo(context: Context): ResultItem {
            val title = context.getString(R.string.linkcg)
            return ResultTextItem(title, R.string.linkcc, KOptResultType.SAFETY_OPT, "security_examine_page", mapOf("status" to "finished"), KOptResultAdConfig.safetyConf)
        }

        class ResultNavigator : NetworkSafetyStore {

            fun openResult(context: Context, info: SafetyItemInfo) {
                saveTime(context, info)
            }
        }

        class WifiSafetyChecker : NetworkSafetyStore {

            fun shouldShowResultAd(context: Context, info: SafetyItemInfo?): Boolean {
                // With no info there is nothing to compare, so launch always runs the scan.
                if (info == null) return false
                return isRecent(context, info)
            }
        }
    }

    // --- Progress Logic ---
    private val progressDelay = 1000L
    private var progressMax = 5

    /**
     * Progress goes 0→1→…→5, one step per delay. On the fifth tick it reaches progressMax,
     * finishes and does not repost.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            val nextProgress = binding.progressBar.progress + 1
            binding.progressBar.progress = nextProgress

            if (binding.progressBar.progress >= progressMax) {
                finishWithResult()
            } else {
                handler.postDelayed(this, progressDelay)
            }
        }
    }

    private fun finishWithResult() {
        // The order matters: the result page opens, then the time is saved so the next launch
        // within the recent window skips the scan, and then this screen closes.
        runOrDeferTask {
            LOptResultActivity.start(this@LWifiSafetyActivity, createResultInfo(this@LWifiSafetyActivity))
            recordWifiInfo(this@LWifiSafetyActivity, wifiInfo)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending ticks and status updates so they never touch the binding after destroy.
        handler.removeCallbacksAndMessages(null)
        binding.lottie.stopAnimationIfPlaying()
    }

    private class PageNameProvider : SourceProvider {
        /**
         * Matches the page name passed in the result item.
         */
        override fun getSource(): String = "security_examine_page"
    }
}
