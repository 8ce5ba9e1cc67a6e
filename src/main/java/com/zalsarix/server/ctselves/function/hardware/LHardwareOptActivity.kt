/*
 * Shows the hardware acceleration progress screen and then hands off to the result screen. While
 * the function's cooldown is still running, start sends the user straight to the result screen
 * with a zero SpeedUpItem; otherwise it opens this activity. init fills the list from
 * SpeedUpViewModel and schedules the timeout. When the adapter calls onFinishCallback,
 * launchResultAndFinish records the use in TopFunctionScoreStore, opens the result screen and
 * closes this one.
 */
package com.zalsarix.server.ctselves.function.hardware

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DefaultItemAnimator
import app.databinding.LottieRecyclerBinding
import app.home.topfunction.score.TopFunctionScoreStore
import app.wifi.speedup.SpeedUpItem
import app.wifi.speedup.SpeedUpViewModel
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType
import com.zalsarix.server.ctselves.function.network.WifiManager
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.smoothandroid.server.ctslink.R
import app.analytics.Analytics
import app.log.AppLog

class LHardwareOptActivity :
    BaseBackActivity<SpeedUpViewModel, LottieRecyclerBinding>() {

    companion object Launcher {
        @JvmField val launcher = this

        fun start(context: Context) {
            if (!TopFunctionScoreStore.isFunctionCooldownExpired(TopFunctionType.HARDWARE_ACCELERATION)
            ) {
                LOptResultActivity.start(
                    context,
                    SpeedUpItem(0, 0, true)
                )
            } else {
                context.startActivity(Intent(context, LHardwareOptActivity::class.java))
            }
        }
    }


    private val handler = Handler(Looper.getMainLooper())

    /**
     * The adapter gets onFinishCallback, the main-thread handler and a 2000 ms delay, and passes
     * them on to NetworkOptAdapter.
     */
    private val adapter = KHardwareOptAdapter(
        ::onFinishCallback,
        handler,
        2000
    )


    override fun getViewModelClass(): Class<SpeedUpViewModel> {
        return SpeedUpViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.linka5
    }

    override fun createSourceProvider(): BaseBackActivity.SourceProvider {
        return SpeedUpPageConfig()
    }

    override fun createAdIdProvider(): BaseBackActivity.AdIdProvider {
        return KOptResultAdConfig.hardwareOpt
    }

    private fun setupRecycler() {
        binding.recyclerView.adapter = adapter
        val animator = binding.recyclerView.itemAnimator
        (animator as DefaultItemAnimator).supportsChangeAnimations = false

        adapter.setNewData(viewModel.buildSpeedUpItems(this))

        scheduleTimeout()
    }

    private fun onFinishCallback() {
        // Returns early if the activity is no longer alive or the user has cancelled, so no result
        // screen opens after leaving. Otherwise the launch goes through runOrDeferTask.
        if (!SystemInfo.isActivityAlive(this)) {
            return
        }
        if (isCancelClicked()) {
            return
        }
        AppLog.debug("onOptFinish")
        runOrDeferTask(::launchResultAndFinish)
    }

    private fun launchResultAndFinish() {
        val type = TopFunctionType.HARDWARE_ACCELERATION
        // scoreGain is read before markFunctionUsed and saveFunctionUseTime run. It is passed to
        // the result screen together with the view model's randomCount.
        val scoreGain = TopFunctionScoreStore.getFunctionPriority(type)
        // Also records the connected network's SSID when the store asks for it
        if (TopFunctionScoreStore.isFunctionAvailableOnWifi(type)) {
            val currentSsid = WifiManager.getInstance().getSystemWifiManager().connectionInfo.ssid
            TopFunctionScoreStore.addScore(currentSsid, 5)
        }
        TopFunctionScoreStore.markFunctionUsed(type)
        TopFunctionScoreStore.saveFunctionUseTime(type, System.currentTimeMillis())
        LOptResultActivity.start(
            this, SpeedUpItem(scoreGain, viewModel.randomCount(), false)
        )
        // The activity closes right after the result screen starts, so back does not return to the
        // progress list.
        finish()
    }

    override fun init() {
        setupRecycler()
        Analytics.onEvent("event_speed_up_page_show")
    }

}
