/*
 * Runs the virus-scan screen. start either opens it or, while the function's cooldown has not
 * expired, goes straight to the result screen with a finished status. init shows the scan progress
 * fragment and preloads an ad under the same key that the back dialog loads when it closes. The
 * title-bar back button and the system back key both open one reusable dialog.
 */
package com.zalsarix.server.ctselves.function.antivirus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import antivirus.result.AntiVirusProgressFragment
import app.databinding.TitleBarBinding2
import app.dialog.ReturnBreakDialog
import app.home.topfunction.score.TopFunctionScoreStore
import app.result.ResultTextItem
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.KOptResultType
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.smoothandroid.server.ctslink.R

/**
 * describe:
 * 病毒查杀
 */
class AntiVirusActivity : BaseActivity<AntiVirusViewModel, TitleBarBinding2>() {

    companion object {
        fun start(cxt: Context) {
            if (TopFunctionScoreStore.isFunctionCooldownExpired(TopFunctionType.VIRUS_KILLING)) {
                val intent = Intent(cxt, AntiVirusActivity::class.java).apply {
                    // CLEAR_TOP brings an existing instance of this activity forward by removing
                    // the activities above it in the task.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                cxt.startActivity(intent)
            } else {
                // During cooldown no scan runs; the result screen is opened with the antivirus ad
                // config and a status of finished.
                LOptResultActivity.start(
                    cxt,
                    ResultTextItem(
                        cxt.getString(R.string.linkxu),
                        R.string.linkxt,
                        KOptResultType.VIRUS_KILLING,
                        "antivirus_page",
                        LinkedHashMap<String, String>().apply { put("status", "finished") },
                        KOptResultAdConfig.antivirus
                    )
                )
            }
        }
    }

    private var backDialog: ReturnBreakDialog? = null

    override fun getViewModelClass() = AntiVirusViewModel::class.java

    override fun getBindLayout() = R.layout.linke

    override fun onBackPressed() {
        showBackDialog()
    }

    override fun init() {
        binding.titleBar.setOnBackCallBack {
            showBackDialog()
        }
        showFragment(AntiVirusProgressFragment.newInstance())
        viewModel.preloadCachedAd("antivirus_after_standalone", this)
    }

    /**
     * Does nothing once the activity is finishing; commitAllowingStateLoss lets the replace go
     * through even after state has been saved, though that change is then not restored.
     */
    fun showFragment(fragment: Fragment) {
        if (isFinishing) return
        val transaction = supportFragmentManager.beginTransaction()
        // An empty Bundle is attached when none is set, so the fragment never receives null
        // arguments.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        transaction.replace(
            R.id.fl_content, fragment
        ).commitAllowingStateLoss()
    }

    fun showBackDialog() {
        // The dialog is built once and reused; its close listener loads the standalone ad under
        // the preload key and passes finish to loadStandaloneAd.
        if (backDialog == null) {
            backDialog = ReturnBreakDialog().apply {
                setCloseListener {
                    this@AntiVirusActivity.viewModel.loadStandaloneAd(
                        "antivirus_after_standalone",
                        this@AntiVirusActivity,
                        this@AntiVirusActivity::finish, null
                    )
                }
            }
        }
        backDialog?.apply {
            // Arguments are replaced with the source tag on every show.
            arguments = Bundle().apply { putString("source", "antivirus_page") }
            showDialog(this@AntiVirusActivity, AntiVirusActivity::class.simpleName)
        }
    }

    fun dismissBackDialog() {
        backDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissBackDialog()
    }
}
