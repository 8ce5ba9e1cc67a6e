package com.zalsarix.server.ctselves.function.networkdefense

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.databinding.TitleLottieBaseBinding
import app.main.core.base.feature.network.defense.scan.model.ScanResultItem
import appkit.module.shared.core.utils.CommonUtils
import com.smoothandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.NbScanEngine
import com.zalsarix.server.ctselves.utils.stopAnimationIfPlaying

/**
 * Looks for the devices on the current Wi-Fi while the progress bar runs: NbScanEngine reads the
 * neighbour table off the main thread. Once the bar is full and the scan is done, the result page
 * opens with what was found and this page closes.
 */
class KNetworkDefenseCheckActivity : BaseActivity<BaseAdViewModel, TitleLottieBaseBinding>() {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, KNetworkDefenseCheckActivity::class.java))
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val progressDelay = 200L
    private val progressMax = 10

    /**
     * Set on the main thread when the scan ends.
     */
    private var devices: ArrayList<ScanResultItem>? = null

    /**
     * One step per tick, 10 steps of 200 ms; past the last step it waits for the scan.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            val bar = binding.progressBar
            if (bar.progress < progressMax) {
                bar.progress = bar.progress + 1
            }
            val found = devices
            if (bar.progress >= progressMax && found != null) {
                KNetworkDefenseResultActivity.launch(this@KNetworkDefenseCheckActivity, found)
                finish()
            } else {
                handler.postDelayed(this, progressDelay)
            }
        }
    }

    override fun getBindLayout(): Int = R.layout.linkg

    override fun getViewModelClass(): Class<BaseAdViewModel> = BaseAdViewModel::class.java

    override fun init() {
        binding.progressBar.max = progressMax
        binding.lottie.playAnimation()
        val ownAddress = CommonUtils.getLocalAddress(true)
        Thread {
            val found = NbScanEngine.instance.scan(ownAddress)
            handler.post { devices = found }
        }.start()
        handler.postDelayed(progressTicker, progressDelay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // No result page opens once this page is gone.
        handler.removeCallbacksAndMessages(null)
        binding.lottie.stopAnimationIfPlaying()
    }
}
