/*
 * Runs a network-monitor screen on Android M and later. It asks the view model whether permission
 * is granted. If not, it shows a state dialog, and confirming that dialog arms a one-time re-check
 * in onResume. Once permission holds, it starts monitoring, shows a tip with an animation, and
 * after a delay opens the result screen with a parcelable result item, then finishes. Back
 * navigation goes through a confirmation dialog whose exit path shows an ad and sets a flag that
 * stops the delayed result launch. onDestroy dismisses both dialogs, removes the pending hide task
 * and cancels the animation.
 */
package com.zalsarix.server.ctselves.function.traffic

import android.content.Context
import android.content.DialogInterface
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
import androidx.lifecycle.Observer

import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.KOptResultType
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.smoothandroid.server.ctslink.R

import shared.base.app.core.databinding.ActivityTrafficBinding
import shared.base.app.core.dialog.BackConfirmDialog
import shared.base.app.core.function.traffic.TrafficViewModel
import shared.base.app.core.function.traffic.data.TrafficResultData
import shared.base.app.core.function.traffic.widget.TrafficStateDialog
import shared.base.app.core.function.traffic.widget.TrafficStateView
import shared.base.app.core.function.result.ResultItem
import app.analytics.Analytics as EventTracker

@RequiresApi(Build.VERSION_CODES.M)
class TrafficActivity : BaseActivity<TrafficViewModel, ActivityTrafficBinding>() {

    /**
     * 流量弹窗确认后置位，在 onResume 中重新检查
     */
    private var needsRefresh: Boolean = false

    /**
     * Set when the user confirms leaving from the back dialog. finishWithResult checks it so that
     * a pending hide task does not open the result screen while the exit ad is running or after
     * it.
     */
    private var exiting = false

    override fun getLayoutId(): Int {
        return R.layout.activity_traffic
    }

    private var trafficDialog: TrafficStateDialog? = null
    private fun isTrafficDialogVisible(): Boolean = trafficDialog?.isShowing() == true

    /**
     * super is not called, so system back never finishes the screen directly and always goes
     * through the confirmation dialog.
     */
    override fun onBackPressed() {
        showBackDialog()
    }

    private var backDialog: BackConfirmDialog? = null
    private fun showBackDialog() {
        // The dialog is created once and reused, so the exit listener is attached only on first
        // creation.
        if (backDialog == null) {
            backDialog = BackConfirmDialog().apply {
                setOnExitListener {
                    exiting = true
                    // finish is passed as a callback, so the screen stays open until the view
                    // model invokes it after the ad.
                    viewModel.showAd("network_monitor_after_standalone", this@TrafficActivity, {
                        finish()
                    })
                }
            }
        }
        backDialog?.let {
            // A fresh Bundle replaces the arguments on every show, so the source value is always
            // present.
            it.arguments = Bundle().also { b ->
                b.putString("source", "network_monitor_page")
            }
            it.showDialog(this, TrafficActivity::class.simpleName)
        }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        dismissTrafficDialog()
        dismissBackDialog()
        // Removing the queued runnable stops it from firing after destroy. Clearing hideTipTask
        // below also makes any stray run fail its identity check.
        hideTipTask?.let {
            mainHandler.removeCallbacks(it)
        }
        binding?.animationView?.cancelAnimation()
        hideTipTask = null
    }

    override fun onResume() {
        super.onResume()
        // The re-check runs only after the state dialog was confirmed. The flag is cleared on
        // every resume, so a later resume does nothing unless the dialog is confirmed again.
        if (needsRefresh && viewModel.isPermissionGranted()) {
            if (isTrafficDialogVisible()) {
                dismissTrafficDialog()
            }
            showTipThenHide()
        }
        needsRefresh = false
    }

    override fun initView() {
        binding?.titleBar?.setOnBackCallBack {
            showBackDialog()
        }
        viewModel.getFinishEvent().observe(this, Observer {
            finish()
        })
        viewModel.loadData()
        // Permission picks the path: ask through the dialog, or go straight to monitoring and the
        // timed tip.
        if (!viewModel.isPermissionGranted()) {
            showTrafficDialog()
        } else {
            showTipThenHide()
        }
        EventTracker.logEvent("event_network_monitor_page_show")
        // Preloads the same placement that the back dialog's exit path shows.
        viewModel.preloadAd("network_monitor_after_standalone", this)
    }

    private fun dismissBackDialog() {
        backDialog?.dismiss()
    }

    private fun dismissTrafficDialog() {
        trafficDialog?.dismiss()
    }

    private fun showTrafficDialog() {
        // Created lazily. Close ends the screen. Confirm only sets the flag, and the actual
        // permission check waits for onResume.
        if (trafficDialog == null) {
            trafficDialog = TrafficStateDialog().apply {
                setOnCloseListener {
                    finish()
                }
                setOnConfirmListener {
                    needsRefresh = true
                }
            }
        }
        trafficDialog?.showDialog(supportFragmentManager)
    }

    private var hideTipTask: HideTipRunnable? = null

    private inner class HideTipRunnable : Runnable {
        override fun run() {
            // Only the instance currently stored in hideTipTask acts. After onDestroy nulls the
            // field, a late run returns at once.
            if (this != hideTipTask) {
                return
            }
            if (!isDestroyed) {
                binding?.let { binding ->
                    // 执行清理任务
                    binding.animationView.cancelAnimation()
                    binding.tvTip.visibility = View.INVISIBLE
                }
                finishWithResult()
            }
        }
    }

    private fun finishWithResult() {
        // When exiting, neither the result launch nor finish happens here, because finish is left
        // to the ad callback.
        if (exiting) {
            return
        }
        // The result screen opens only if the view model returns data, but the screen finishes
        // either way.
        viewModel.getResultData()?.let {
            LOptResultActivity.launch(this, TrafficResultItem(it))
        }
        finish()
    }

    private fun showTipThenHide() {
        if (viewModel.isPermissionGranted()) {
            viewModel.startMonitor()
            binding?.let {
                it.tvTip.visibility = View.VISIBLE
                it.animationView.playAnimation()
                // The runnable is created once and reused for every post.
                if (hideTipTask == null) {
                    hideTipTask = HideTipRunnable()
                }
                // The delay is 4000 + 1000 = 5000 ms before the tip is hidden and the result flow
                // starts.
                mainHandler.postDelayed(hideTipTask!!, 4000 + 1000L)
            }
        }
    }

    override fun getViewModelClass(): Class<TrafficViewModel> {
        return TrafficViewModel::class.java
    }

    /**
     * Carried to the result screen as a Parcelable. Only data is written, so the other values come
     * from the overrides below.
     */
    class TrafficResultItem(var data: TrafficResultData?) : ResultItem {

        override fun fillExtras(extras: MutableMap<String, Any>) {
            super.fillExtras(extras)
            // Added after the base entries, so it overwrites any status the base may have set.
            extras["status"] = "need"
        }

        override fun getSource() = "network_monitor_page"

        override fun getTitle(context: Context) = context.getString(R.string.data_monitoring)

        override fun getAdConfig(): KOptResultAdConfig = KOptResultAdConfig.createTrafficConfig()

        /**
         * The view is built first and bound only when data is non-null, so null data yields an
         * unbound view.
         */
        override fun createView(context: Context): View {
            val trafficView = TrafficStateView(context)
            val result = trafficView.createView()
            data?.let {
                trafficView.bind(it)
            }
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Must match createFromParcel: one parcelable, read back with this class's class
            // loader.
            parcel.writeParcelable(data, flags)
        }

        override fun describeContents(): Int = 0

        override fun getExtras(): MutableMap<String, Any> = super.getExtras()

        override fun type(): KOptResultType = KOptResultType.TRAFFIC_STATE

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrafficResultItem> = TrafficResultCreator()
            class TrafficResultCreator : Parcelable.Creator<TrafficResultItem> {
                override fun createFromParcel(parcel: Parcel): TrafficResultItem {
                    return TrafficResultItem(parcel.readParcelable<TrafficResultData>(
                        TrafficResultItem::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<TrafficResultItem?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        fun launch(cxt: Context) {
            // Checked at runtime because the activity is annotated for M. Older versions get an
            // alert dialog instead of the screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cxt.startActivity(Intent(cxt, TrafficActivity::class.java))
            } else {
                AlertDialog.Builder(cxt)
                    .setMessage("该功能不适用于当前系统版本")
                    .setPositiveButton("确定", DismissClickListener)
                    .create().show()
            }
        }

        /**
         * Stateless singleton whose only action is to dismiss the dialog it is attached to.
         */
        object DismissClickListener: DialogInterface.OnClickListener{
            override fun onClick(dialogInterface: DialogInterface, which: Int) {
                dialogInterface.dismiss()
            }
        }
    }
}
