/*
 * Shows a network-traffic monitor screen that first makes sure usage access is granted, then plays
 * a loading animation for five seconds before opening the shared result page with the collected
 * TrafficInfo and closing. Without access, init shows TrafficDialog, whose grant callback raises
 * waitingForSettings. On the next onResume with access present, the dialog is dismissed and the
 * timed step starts. The timed step is a HideTipTask posted on a main-looper handler, and
 * onDestroy removes it. Both back paths go through a confirmation dialog whose close sets
 * finishFromBack so the timed step will not open the result page.
 */
package com.zalsarix.server.ctselves.function.traffic

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.KOptResultType
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.smoothandroid.server.ctslink.R
import app.databinding.LbesecTrafficBinding
import app.dialog.ReturnBreakDialog
import app.result.ResultItem2
import app.stats.network.TrafficViewModel
import app.traffic.dialog.TrafficCardView
import app.traffic.dialog.TrafficDialog
import app.traffic.model.TrafficInfo
import app.analytics.Analytics

/**
 * 网络监控页面
 */
@RequiresApi(Build.VERSION_CODES.M)
class LbesecTrafficActivity : BaseActivity<TrafficViewModel, LbesecTrafficBinding>() {
    // 是否页面退出了（返回键引起的）
    private var finishFromBack = false

    // 权限申请后才会出现的登场动画
    private var waitingForSettings = false
    private var trafficDialog: TrafficDialog? = null
    /**
     * The one task currently scheduled. HideTipTask.run compares itself with this field, so
     * clearing it turns any pending run into a no-op.
     */
    private var hideTipTask: HideTipTask? = null
    private var backDialog: ReturnBreakDialog? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun getBindLayout(): Int {
        return R.layout.linkz
    }

    override fun getViewModelClass(): Class<TrafficViewModel> {
        return TrafficViewModel::class.java
    }

    override fun init() {
        // back from top bar
        binding?.titleBar?.setOnBackCallBack {
            showBackDialog()
        }
        viewModel.errorState.observe(this) {
            finish()
        }
        // Called before the hasUsageAccess check below, which chooses between asking for access
        // and starting the timed loading.
        viewModel.checkUsageAccess()
        if (!viewModel.hasUsageAccess()) {
            showTrafficDialog()
        } else {
            scheduleTipHide()
        }
        Analytics.logEvent("event_network_monitor_page_show")
    }

    private fun dismissBackDialog() {
        backDialog?.dismiss()
    }

    private fun dismissTrafficDialog() {
        trafficDialog?.dismiss()
    }

    private fun isTrafficDialogShowing() = trafficDialog?.isShowing ?: false


    private fun showBackDialog() {
        // The dialog is created once and reused. Its close listener marks the exit as coming from
        // back, so a pending HideTipTask will not open the result page.
        if (backDialog == null) {
            backDialog = ReturnBreakDialog()
            backDialog?.setCloseListener {
                finishFromBack = true
                finish()
            }
        }
        backDialog?.apply {
            arguments = Bundle().apply {
                putString("source", "network_monitor_page")
            }
            showDialog(
                this@LbesecTrafficActivity,
                LbesecTrafficActivity::class.simpleName
            )
        }
    }

    private fun showTrafficDialog() {
        (trafficDialog ?: TrafficDialog().apply {
            setOnCloseCallback { finish() }
            setOnGrantCallback { waitingForSettings = true }
            trafficDialog = this
        }).show(supportFragmentManager)
    }

    private fun scheduleTipHide() {
        if (viewModel.hasUsageAccess()) {
            viewModel.loadTrafficInfo()
            binding?.apply {
                loadingLayout.visibility = View.VISIBLE
                animationView.playAnimation()
                (hideTipTask ?: HideTipTask().apply {
                    hideTipTask = this
                }).also {
                    // The same task instance is reused and posted with a 5000 ms delay. After that
                    // delay the loading view is hidden and the result page is opened.
                    handler.postDelayed(it, 5000L)
                }
            }
        }
    }

    private inner class HideTipTask : Runnable {
        override fun run() {
            // A task that is no longer the current one exits without touching any views, for
            // example after onDestroy has set hideTipTask to null.
            if (this != hideTipTask) return
            // run when activity not destroyed
            if (!isDestroyed) {
                binding?.apply {
                    animationView.cancelAnimation()
                    loadingLayout.visibility = View.INVISIBLE
                }
                openResultPage()
            }
        }
    }

    private fun openResultPage() {
        // page already closed through the back dialog
        if (finishFromBack) {
            return
        }
        // If trafficInfo is still null when the delay ends, no result page is started, but the
        // page still finishes.
        val trafficInfo = viewModel.trafficInfo
        if (trafficInfo != null) {
            LOptResultActivity.start(this, TrafficResultItem(trafficInfo))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissTrafficDialog()
        dismissBackDialog()
        // Removing the pending callback and nulling hideTipTask keep the delayed task from acting
        // after the page is destroyed.
        hideTipTask?.also(handler::removeCallbacks)
        binding?.also {
            it.animationView.cancelAnimation()
        }
        hideTipTask = null
    }

    override fun onResume() {
        super.onResume()
        // Loading starts only when the user returns from the grant flow with access now present.
        // The flag is cleared in every case, so a return without access leaves the dialog as it
        // is.
        if (waitingForSettings && viewModel.hasUsageAccess()) {
            if (isTrafficDialogShowing()) {
                dismissTrafficDialog()
            }
            scheduleTipHide()
        }
        waitingForSettings = false
    }

    override fun onBackPressed() {
        showBackDialog()
    }

    /**
     * Result-page entry that carries the TrafficInfo, which may be null, through the Intent as a
     * Parcelable.
     */
    class TrafficResultItem(private val data: TrafficInfo?) : ResultItem2 {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.linkg0)
        }

        override fun getAdConfig(): KOptResultAdConfig {
            return KOptResultAdConfig.flowMonitor
        }

        override fun createView(context: Context): View? {
            return TrafficCardView(context).run {
                val v = createView()
                if (data != null) {
                    bindTrafficInfo(data)
                }
                v
            }
        }

        override fun type(): KOptResultType {
            return KOptResultType.TRAFFIC_STATE
        }

        override fun fillMap(map: MutableMap<String, Any>) {
            super.fillMap(map)
            // Written after super.fillMap, so it replaces any status value the default
            // implementation added.
            map["status"] = "need"
        }

        override fun getPageId(): String {
            return "network_monitor_page"
        }


        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only data is written, and createFromParcel reads that single Parcelable back, so the
            // write and read must stay in step.
            out.writeParcelable(data, flags)
        }

        companion object CREATOR : Parcelable.Creator<TrafficResultItem> {
            override fun createFromParcel(parcel: Parcel): TrafficResultItem =
                TrafficResultItem(
                    parcel.readParcelable(TrafficResultItem::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<TrafficResultItem?> = arrayOfNulls(size)
        }
    }

    companion object {
        fun start(cxt: Context) {
            // The activity is annotated for API 23 and above. Older systems get a message dialog
            // instead of a launch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cxt.startActivity(Intent(cxt, LbesecTrafficActivity::class.java))
            } else {
                AlertDialog.Builder(cxt)
                    .setMessage("该功能不适用于当前系统版本")
                    .setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }.create().show()
            }
        }
    }
}
