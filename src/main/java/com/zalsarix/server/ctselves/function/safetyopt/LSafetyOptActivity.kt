/*
 * Runs a Wi‑Fi safety check screen that ends by passing a grade to the result screen. init either
 * shows a grade at once, when isCheckRequired is true, or sets up the scan animation; the group
 * view's spread end then calls startScan. Both paths show the grade, set the activity result, and
 * one second later open LOptResultActivity and finish. The companion builds the launch intent, and
 * its start opens the result screen directly when a recent result exists. The view model's
 * LiveData lists feed the two adapters.
 */
package com.zalsarix.server.ctselves.function.safetyopt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import app.analytics.Analytics
import app.analytics.JsonBuilder
import app.databinding.SafetyInfoBaseBinding
import ads.container.AdContainer
import app.home.topfunction.score.TopFunctionScoreStore
import app.result.ResultItem2 as ResultItem
import app.result.ResultTextItem
import app.safe.SafetyCheckViewModel
import app.ui.animation.NetworkSafetyStore
import app.wifi.connection.SafetyItemInfo
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.function.ads.nativead.AdNativeLifecycleLoader
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType
import com.zalsarix.server.ctselves.function.network.WifiManager
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.KOptResultType
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.zalsarix.server.ctselves.utils.setGone
import com.zalsarix.server.ctselves.utils.setVisible
import com.zalsarix.server.ctselves.utils.stopAnimationIfPlaying

class LSafetyOptActivity :
    BaseBackActivity<SafetyCheckViewModel, SafetyInfoBaseBinding>() {

    private var wifiInfo: SafetyItemInfo? = null

    private val safeAdapter = LSafeOptSafeAdapter()

    private var source: String? = null

    private val infoAdapter = LSafetyOptInfoAdapter()

    /**
     * Carries the one-second delay before showResult; it is cleared in onDestroy so a destroyed
     * activity does not open the result screen.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getBindLayout() = com.smoothandroid.server.ctslink.R.layout.linkaa

    override fun getViewModelClass() = SafetyCheckViewModel::class.java

    override fun createAdIdProvider(): BaseBackActivity.AdIdProvider {
        return KOptResultAdConfig.safetyConf
    }

    override fun createSourceProvider(): BaseBackActivity.SourceProvider {
        return SafetyOptPageProvider()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun initAdBanner() {
        val bannerLoader =
            AdNativeLifecycleLoader("security_examine_banner", this, AdContainer(binding.flAdsContent))
        lifecycle.addObserver(bannerLoader)
        bannerLoader.startLoad()
    }

    private fun bindWifiState() {
        // Refresh happens only on the scanning path of init; the branch that reads a stored grade
        // skips it.
        if (!viewModel.isCheckRequired(wifiInfo, this)) {
            viewModel.refresh(wifiInfo, this)
        }
    }

    override fun init() {
        // Exit stays disabled until the grade is shown. This keeps the animation sequence
        // from being left midway.
        disableExit()
        readIntentExtras()
        // When true, the grade comes straight from getScore and no scan runs. Otherwise the scan
        // layout and its animated views are set up, and startScan computes the grade later.
        if (viewModel.isCheckRequired(wifiInfo, this)) {
            val grade = viewModel.getScore(wifiInfo, this)
            showGrade(grade)
            enableExit()
            setResultGrade(grade)
            // setResultGrade runs before showResult calls finish, so the caller receives RESULT_OK
            // with the grade.
            handler.postDelayed({ showResult(grade) }, 1000)
        } else {
            binding.llSafetyLayout.setVisible()
            binding.lottieView.setVisible()
            initItemSafe()
            initSafeItemView()
        }
        observeViewModel()
        bindWifiState()
        initAdBanner()
        trackPageShow()
    }

    private fun showGrade(grade: Int) {
        binding.apply {
            lottieView.stopAnimationIfPlaying()
            lottieView.setGone()
            llGradeLayout.setVisible()
            gradeText.text = grade.toString()
        }
    }

    private fun initSafeItemView() {
        val safeItemView = binding.safeItemView
        safeItemView.setAdapter(infoAdapter)
        lifecycle.addObserver(safeItemView)
    }

    private fun initItemSafe() {
        binding.apply {
            val groupView = infoGroupView
            groupView.setAdapter(safeAdapter)
            // startScan is reached only through this callback, after the list has finished
            // expanding.
            groupView.setOnSpreadEndListener {
                startScan()
            }
            // The group view's spin, spread and cleanup are driven by the lifecycle callbacks it
            // gets as an observer, so startScan depends on this registration.
            lifecycle.addObserver(groupView)
        }
    }

    private fun observeViewModel() {
        viewModel.items.observe(this) {
            // safeAdapter feeds infoGroupView, which reads this adapter's item count when the
            // spread starts.
            safeAdapter.setNewData(it)
        }
        viewModel.itemNames.observe(this) {
            infoAdapter.setNewData(it)
        }
    }

    private fun showResult(grade: Int) {
        // The grade is formatted into the description. Status "need" here differs from "finished"
        // in createResult.
        val desc = getString(com.smoothandroid.server.ctslink.R.string.linkcb, grade)
        val resultItem = ResultTextItem(
            desc,
            com.smoothandroid.server.ctslink.R.string.linkcc,
            KOptResultType.SAFETY_OPT,
            "security_examine_page",
            mapOf("status" to "need"),
            KOptResultAdConfig.safetyConf
        )
        LOptResultActivity.start(this, resultItem)
        finish()
    }

    private fun startScan() {
        // A cancel click during the animation ends the flow here, so no grade is saved, returned
        // or shown.
        if (isCancelClicked()) {
            return
        }
        enableExit()
        val grade = viewModel.generateScore(wifiInfo, this)
        showGrade(grade)
        val currentSsid = WifiManager.getInstance().wifiManager.connectionInfo.ssid
        // Score and usage are stored only while the device is still on the checked network.
        // TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(currentSsid, wifiInfo?.ssid)) {
            TopFunctionScoreStore.saveScore(currentSsid, grade)
            TopFunctionScoreStore.markFunctionUsed(TopFunctionType.SOLVE_RISK)
            TopFunctionScoreStore.saveFunctionUseTime(
                TopFunctionType.SOLVE_RISK,
                System.currentTimeMillis()
            )
        }
        setResultGrade(grade)
        handler.postDelayed({ showResult(grade) }, 1000)
    }

    private fun readIntentExtras() {
        wifiInfo = intent.getParcelableExtra(KEY_WIFI_INFO)
        source = intent.getStringExtra(KEY_SOURCE)
    }

    private fun setResultGrade(grade: Int) {
        // Extras for the caller that used start, which launches with request code 1068.
        val data = Intent().apply {
            putExtra(KEY_RESULT_GRADLE, grade)
            putExtra(KEY_GRADLE_RESET_SOURCE, VALUE_FROM_SAFETY_OPT)
        }
        setResult(Activity.RESULT_OK, data)
    }

    private fun trackPageShow() {
        Analytics.logEvent(EVENT_SAFETY_OPT_PAGE_SHOW, JsonBuilder().apply {
            put("source", source)
        }.build())
    }

    companion object {
        const val KEY_WIFI_INFO = "key_wifi_info"
        private const val KEY_SOURCE = "key_source"

        private const val KEY_RESULT_GRADLE = "key_result_gradle"
        private const val KEY_GRADLE_RESET_SOURCE = "key_gradle_reset_source"
        private const val VALUE_FROM_SAFETY_OPT = "value_from_safety_opt"
        private const val EVENT_SAFETY_OPT_PAGE_SHOW = "event_security_examine_page_show"
        const val PAGE_SOURCE = "security_examine_page"

        fun createIntent(cxt: Context, info: SafetyItemInfo?, source: String): Intent {
            return Intent(cxt, LSafetyOptActivity::class.java).apply {
                putExtra(KEY_WIFI_INFO, info)
                putExtra(KEY_SOURCE, source)
                // CLEAR_TOP removes any activities above an existing instance of this activity in
                // the task instead of stacking another on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }

        /**
         * A missing network scores 0; otherwise the grade comes from NetworkSafetyStore through
         * GradeCalculator.
         */
        fun getGrade(context: Context, info: SafetyItemInfo?): Int {
            if (info == null) {
                return 0
            }
            return GradeCalculator().getUpdateGrade(context, info)
        }

        fun createResult(context: Context, info: SafetyItemInfo?): ResultItem {
            val grade = getGrade(context, info)
            return ResultTextItem(
                context.getString(com.smoothandroid.server.ctslink.R.string.linkcb, grade),
                com.smoothandroid.server.ctslink.R.string.linkcc,
                KOptResultType.SAFETY_OPT,
                PAGE_SOURCE,
                mapOf("status" to "finished"),
                KOptResultAdConfig.safetyConf
            )
        }

        fun isResultShown(context: Context, info: SafetyItemInfo?): Boolean {
            if (info == null) {
                return false
            }
            return SafeStateChecker().isRecent(context, info)
        }

        fun start(act: Activity, info: SafetyItemInfo?, source: String) {
            // A recent result skips this screen and opens the result with status "finished";
            // otherwise this screen starts for a result.
            if (isResultShown(act, info)) {
                LOptResultActivity.start(act, createResult(act, info))
            } else {
                act.startActivityForResult(createIntent(act, info, source), 1068)
            }
        }

        /**
         * Both classes have empty bodies, so their calls use NetworkSafetyStore's default
         * implementations.
         */
        private class GradeCalculator : NetworkSafetyStore

        private class SafeStateChecker : NetworkSafetyStore

        private class SafetyOptPageProvider : BaseBackActivity.SourceProvider {
            override fun getSource() = PAGE_SOURCE
        }

    }

}
