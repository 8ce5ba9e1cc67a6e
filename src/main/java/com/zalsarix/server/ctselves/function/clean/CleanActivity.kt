/*
 * Screen for the garbage-cleaning feature, built on BaseBackActivity with a CleanViewModel and a
 * title-bar binding. The static start method either opens this screen or, while the function's
 * cooldown has not expired, goes straight to the result page. Once the screen is open, init
 * chooses a list or scan fragment for the container, and fragments are swapped through
 * showFragment. finishCleaning ends the flow: it opens the result page with the freed size,
 * updates the function score records and closes this activity.
 */
package com.zalsarix.server.ctselves.function.clean

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import app.databinding.TitleBarBaseBinding2 as TitleBarBaseBinding
import app.clean.expand.page.CleanAnimFragment
import app.clean.expand.page.CleanListFragment
import app.clean.expand.page.CleanScanFragment
import app.home.topfunction.score.TopFunctionScoreStore
import app.result.ResultTextItem
import app.util.DeviceUtils

import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.function.clean.viewmodel.CleanViewModel
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType
import com.zalsarix.server.ctselves.function.network.WifiManager
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.KOptResultType
import com.zalsarix.server.ctselves.function.result.LOptResultActivity

import com.smoothandroid.server.ctslink.R

/**
 * 清理类
 *
 */
class CleanActivity : BaseBackActivity<CleanViewModel, TitleBarBaseBinding>() {
    companion object {

        /**
         * Cleaning is launched only when the GARBAGE_CLEANING cooldown has expired, and CLEAR_TOP
         * removes any activities stacked above an existing instance.
         */
        fun start(cxt: Context) {
            if (TopFunctionScoreStore.isFunctionCooldownExpired(TopFunctionType.GARBAGE_CLEANING)) {
                Intent(cxt, CleanActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.let { intent ->
                    cxt.startActivity(intent)
                }
            } else {
                // During the cooldown, the result page is shown directly with status "finished"
                // and no new scan is run.
                val title = cxt.getString(R.string.linkeh)
                    LOptResultActivity.start(
                        cxt, ResultTextItem(
                            title,
                            R.string.linkk0,
                            KOptResultType.CLEAN_GARBAGE,
                            "trash_clean_page",
                            mutableMapOf<String, String>().apply { put("status", "finished") },
                            KOptResultAdConfig.clean
                        )
                    )
            }

        }
    }

    override fun createAdIdProvider(): BaseBackActivity.AdIdProvider {
        return KOptResultAdConfig.clean
    }

    override fun createSourceProvider(): BaseBackActivity.SourceProvider {
        return PageNameProvider()
    }

    /**
     * Takes the cleaned byte count, which the result title embeds after DeviceUtils.formatSize
     * formats it, and sets the status to "need" rather than "finished".
     */
    fun finishCleaning(fileSize: Long) {
        runOrDeferTask {
            LOptResultActivity.start(
                this, ResultTextItem(
                    getString(
                        R.string.linkeg,
                        DeviceUtils.formatSize(fileSize, false)
                    ),
                    R.string.linkk0,
                    KOptResultType.CLEAN_GARBAGE,
                    "trash_clean_page",
                    mutableMapOf<String, String>().apply { put("status", "need") },
                    KOptResultAdConfig.clean
                )
            )
            // Adds 5 points under the current Wi-Fi SSID, but only when the function is available
            // on Wi-Fi.
            if (TopFunctionScoreStore.isFunctionAvailableOnWifi(TopFunctionType.GARBAGE_CLEANING)) {
                TopFunctionScoreStore.addScore(
                    WifiManager.getInstance().getWifiManager().getConnectionInfo().getSSID(),
                    5
                )
            }
            // Records the use and the current time for GARBAGE_CLEANING, and then finish closes
            // this screen behind the result page.
            TopFunctionScoreStore.markFunctionUsed(TopFunctionType.GARBAGE_CLEANING)
            TopFunctionScoreStore.saveFunctionUseTime(
                TopFunctionType.GARBAGE_CLEANING,
                System.currentTimeMillis()
            )
            finish()
        }
    }

    /**
     * Replaces whatever fragment is in fl_container and commits at once, without adding a
     * back-stack entry.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Every fragment gets a non-null arguments Bundle before it is attached.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // Only the animation fragment triggers scheduleTimeout.
            if (fragment is CleanAnimFragment) {
                scheduleTimeout()
            }
            replace(R.id.fl_container, fragment)
        }.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls release on the view model after the base class has run its own teardown.
        viewModel.release()
    }

    override fun init() {
        binding.titleBar.apply {
            setTitle(getString(R.string.linkk0))
            setOnBackCallBack { handleBack() }
        }

        // If a scan result already exists, a scan starts and each scanResults emission puts a new
        // CleanListFragment in the container; otherwise the scan fragment is shown first.
        if (GarbageCleanManager.getInstance().hasScanResult()) {
            viewModel.startScan()
            viewModel.scanResults().observe(this) {
                showFragment(CleanListFragment())
            }
            viewModel.totalSize().observe(this) {

            }
            viewModel.items().observe(this) {

            }
        } else {
            showFragment(CleanScanFragment())
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.linkh
    }

    override fun getViewModelClass(): Class<CleanViewModel> {
        return CleanViewModel::class.java
    }

}
