/*
 * Drives a network speed test screen, from the automatic start, through live result updates, to
 * either an error dialog or the result page. The view model holds the shared state as LiveData
 * (checking, per-phase results, checkFinished, animationDone, networkState), and this activity
 * only observes it and writes back to checking. Setting checking to true or false starts or stops
 * the test and its Lottie animation. animationDone true sends the collected ping, download and
 * upload values to LOptResultActivity. checkFinished true or a lost connection shows the error
 * dialog, whose callback closes the activity.
 */
package com.zalsarix.server.ctselves.function.networkvelocity

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.view.View
import app.analytics.Analytics
import app.analytics.JsonBuilder
import app.databinding.ActivityNetworkVelocityBinding
import app.databinding.NetworkVelocityBinding
import network.speed.SpeedTestDialog
import network.speed.SpeedTestResult
import app.permission.ViewUtils
import app.network.NetworkStateChecker
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.zalsarix.server.ctselves.function.network.NetWorkState
import com.smoothandroid.server.ctslink.R
import app.log.AppLog
import me.drakeet.support.toast.ToastCompat

class LNetworkVelocityActivity :
    BaseBackActivity<LNetworkVelocityViewModel, ActivityNetworkVelocityBinding>() {

    /**
     * Must exist before the checking observer first fires, because onBottomStateChange passes it
     * to startCheck and calls it when stopping.
     */
    private lateinit var mAnimHelper: LWifiAnimHelper

    /**
     * 网络错误弹窗
     */
    private var errorDialog: SpeedTestDialog? = null

    companion object {
        @JvmField val companion = this

        /**
         * The "source" extra is read back by both analytics reports as their "source" parameter.
         */
        fun start(activity: Activity, source: String) {
            with(Intent(activity, LNetworkVelocityActivity::class.java)) {
                this.putExtra("source", source)
                activity.startActivity(this)
            }
        }
    }

    override fun getBindLayout(): Int = R.layout.linka9

    override fun getViewModelClass(): Class<LNetworkVelocityViewModel> {
        return LNetworkVelocityViewModel::class.java
    }

    private fun bindPingResult(
        velocityBinding: NetworkVelocityBinding,
        item: LNetworkVelocityViewModel.ResultItemNode
    ) {
        updateResultView(velocityBinding.resultPing, item)
    }

    private fun bindDownloadResult(
        velocityBinding: NetworkVelocityBinding,
        item: LNetworkVelocityViewModel.ResultItemNode
    ) {
        updateResultView(velocityBinding.resultDownloadSpeed, item)
    }

    private fun bindUploadResult(
        velocityBinding: NetworkVelocityBinding,
        item: LNetworkVelocityViewModel.ResultItemNode
    ) {
        updateResultView(velocityBinding.resultUploadSpeed, item)
    }

    private fun onStartClick(view: View) {
        // Toggles the test: a null or false value becomes true (start), and true becomes false
        // (stop).
        val checking = viewModel.checking.value
        if (checking != true) {
            Analytics.logEvent("event_speed_test_start_click")
        }
        viewModel.checking.value = checking != true
        reportStartClick()
    }

    private fun onErrorStateChanged(value: Boolean?) {
        if (value == true) {
            showErrorDialog()
            // Clears the flag to null, which onErrorStateChanged ignores, so the stored value no
            // longer holds true once the dialog is up.
            viewModel.checkFinished.postValue(null)
        }
    }

    private fun onCompleteStateChanged(value: Boolean?) {
        if (value == true) {
            showResultPage()
        }
    }

    /**
     * 跳转到Result界面
     */
    private fun navigateToResult() {
        // A phase that never produced a value is passed on as 0F, so the result page still opens,
        // showing zero for that phase.
        val ping = viewModel.pingResult.value?.value ?: 0F
        val download = viewModel.downloadResult.value?.value ?: 0F
        val upload = viewModel.uploadResult.value?.value ?: 0F
        val testResult = SpeedTestResult(ping, download, upload)
        LOptResultActivity.start(this, testResult)
        // Removes this screen so going back from the result page does not return to a finished
        // test.
        finish()
    }

    private fun updateResultView(
        view: LNetworkVelocityResultView,
        item: LNetworkVelocityViewModel.ResultItemNode
    ) {
        // 0: idle, 1: loading, 2: value available
        when (item.state) {
            0 -> {
                view.showIdle()
            }
            1 -> view.showLoading()
            // A state-2 item with a null value shows 0F, and any state other than 0, 1 or 2 leaves
            // the view unchanged.
            2 -> view.setValue(item.value ?: 0F)
        }
    }

    private fun observeViewModel() {
        // Each result LiveData updates its own result view inside the included speed test layout.
        val velocityBinding = binding.networkVelocity
        viewModel.pingResult.observe(this) {
            bindPingResult(velocityBinding, it)
        }
        viewModel.downloadResult.observe(this) {
            bindDownloadResult(velocityBinding, it)
        }
        viewModel.uploadResult.observe(this) {
            bindUploadResult(velocityBinding, it)
        }
    }

    private fun onBottomStateChange(value: Boolean) {
        if (value) {
            AppLog.log("onBottomStateChange::开始动画")
            // The view model receives the animation helper so it can drive the animation while
            // testing.
            viewModel.startCheck(mAnimHelper)
        } else {
            AppLog.log("onBottomStateChange::停止动画")
            viewModel.stopCheck()
            // Stopping ends the loop animation with an empty completion callback.
            mAnimHelper.endCheckAnimator {

            }
        }
    }

    private fun showResultPage() {
        // Prevents starting the result page from a screen that is already closing.
        if (isFinishing) {
            return
        }
        runOrDeferTask {
            navigateToResult()
        }
    }

    private fun onNetworkStateChanged(state: NetWorkState) {
        if (state == NetWorkState.NONE) {
            // Setting checking to false makes onBottomStateChange stop the test and its animation
            // before the dialog appears.
            viewModel.checking.value = false
            showErrorDialog()
        }
    }

    private fun showErrorDialog() {
        // Builds the dialog once and reuses it, and its callback closes this screen.
        if (errorDialog == null) {
            errorDialog = SpeedTestDialog(
                {
                    finish()
                }
            )
        }
        errorDialog?.run {
            // Lost network and checkFinished can both request the dialog, and this check keeps it
            // from being shown twice.
            if (!isDialogShowing()) {
                showDialog(this@LNetworkVelocityActivity, null)
            }
        }
    }

    private fun reportPageShow() {
        val params = JsonBuilder().apply {
            put("source", intent.getStringExtra("source"))
        }.build()
        Analytics.logEvent("event_speed_test_page_show", params)
    }

    private fun reportStartClick() {
        val params = JsonBuilder().apply {
            put("source", intent.getStringExtra("source"))
        }.build()
        Analytics.logEvent("event_speed_test_start_click", params)
    }

    override fun createSourceProvider(): BaseBackActivity.SourceProvider {
        return SpeedTestPageInfo()
    }

    override fun createAdIdProvider(): BaseBackActivity.AdIdProvider {
        return KOptResultAdConfig.networkVelocity
    }

    override fun init(
    ) {
        // Warns the user that the test will use mobile data.
        if (NetworkStateChecker.isCellularConnected(this)) {
            ToastCompat.makeText(this, "正在使用移动数据，请注意流量消耗", Toast.LENGTH_SHORT).show()
        }
        disableExit()
        // Created before the observers are registered, because the checking observer uses it.
        mAnimHelper = LWifiAnimHelper(binding.lottieLoop)
        binding.setViewModel(viewModel)
        //初始化数据监听
        observeViewModel()
        ViewUtils.applyTouchFeedback(binding.startButton)
        binding.startButton.setOnClickListener {
            onStartClick(it)
        }
        reportPageShow()
        viewModel.networkState.observe(this) {
            onNetworkStateChanged(it)
        }
        viewModel.checking.observe(this) {
            onBottomStateChange(it)
        }
        viewModel.checkFinished.observe(this) {
            onErrorStateChanged(it)
        }
        viewModel.animationDone.observe(this) {
            onCompleteStateChanged(it)
        }
        // 开始测速
        viewModel.checking.postValue(true)
        scheduleTimeout()
    }

    /**
     * Gives a fixed source tag, returned through createSourceProvider.
     */
    class SpeedTestPageInfo : BaseBackActivity.SourceProvider {
        override fun getSource(): String {
            return "speed_test_page"
        }
    }
}
