/*
 * Drives a tool screen with two lists: a top row of function shortcuts and a list of file
 * categories whose byte totals come from FileDataProvider. A tap on either list logs an analytics
 * event. It then starts an activity directly, or, when write-storage permission is denied, shows a
 * permission dialog tagged with request code 1, 2 or 3. The permission callbacks send that code
 * back through handlePermissionResult to finish the original action. The view model owns the
 * category entities: each provider LiveData list is passed to it, and the row index it returns
 * tells the adapter which row to redraw.
 */
package com.zalsarix.server.ctselves.function.toolmanager

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.zalsarix.server.ctselves.function.acceleration.LStrongAccelerationActivity
import com.zalsarix.server.ctselves.function.clean.CleanActivity
import com.zalsarix.server.ctselves.function.clean.wechat.WxCleanActivity
import com.zalsarix.server.ctselves.function.power.PowerSavingActivity
import com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerActivity
import com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerDuplicateFileActivity
import com.smoothandroid.server.ctslink.R
import app.analytics.Analytics
import app.base.ui.BaseBindingFragment
import app.databinding.FragmentToolManagerBinding
import app.dialog.WriteStoragePermission
import app.dialog2.CleanEntity
import app.dialog2.FullScreenDialog
import app.permission.PermissionUtils
import me.drakeet.support.toast.ToastCompat

class ToolManagerFragment : BaseBindingFragment<ToolManagerViewModel, FragmentToolManagerBinding>() {

    companion object {
        fun newInstance() = ToolManagerFragment()
    }

    private val topAdapter = ToolManagerTopAdapter()
    private val cleanAdapter = ToolManagerCleanAdapter()
    /**
     * Category row tapped while permission was denied; it is kept until a result with request code
     * 3 arrives with permission granted, and every new tap clears it first.
     */
    private var pendingEntity: CleanEntity? = null
    /**
     * Only one permission dialog is kept; showSdCardRequireDialog dismisses the previous one
     * before replacing it.
     */
    private var permissionDialog: WriteStoragePermission? = null
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private var loadingDialog: FullScreenDialog? = null

    /**
     * Main-looper handler and one shared runnable, so showLoading can cancel a pending timeout
     * with removeCallbacks before posting a new one.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissLoadingRunnable = Runnable { dismissLoading() }

    override fun getViewModelClass() = ToolManagerViewModel::class.java

    override fun getBindLayout() = R.layout.linkbn

    /**
     * Adapters and observers are set up first, then the view model builds the list entries on a
     * background coroutine.
     */
    override fun initViews() {
        setupTopList()
        setupCleanList()
        observeViewModel()
        FileDataProvider.getInstance().prepare()

        viewModel.loadData()
    }

    /**
     * Any activity result is routed to handlePermissionResult with its request code, which acts
     * only if storage permission is granted by then.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handlePermissionResult(requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The provider is prepared again after the system permission response, before any action
        // resumes.
        FileDataProvider.getInstance().prepare()

        // The loading dialog appears only when permission is now granted; it waits for the first
        // category size change or its 2-second timeout.
        if (hasStoragePermission()) {
            showLoading()
        }

        handlePermissionResult(requestCode)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshFileData()
        Analytics.logEvent("event_cleaner_page_show")
    }

    private fun setupTopList() {
        binding.recyclerTop.adapter = topAdapter
        // The item type picks the action; any other type does nothing.
        topAdapter.setOnItemClickListener { _, _, position ->
            val item = topAdapter.getItem(position) ?: return@setOnItemClickListener
            when (item.type) {
                ToolManagerTopFunctionEntity.Type.GARBAGE_CLEAN -> cleanTrash()
                ToolManagerTopFunctionEntity.Type.WX_CLEAN -> openWeChatClean()
                ToolManagerTopFunctionEntity.Type.SPEED_UP -> openSpeedUp()
                ToolManagerTopFunctionEntity.Type.BATTERY_SAVING -> openPowerSaving()
                else -> {}
            }
        }
    }

    private fun setupCleanList() {
        binding.recyclerClean.adapter = cleanAdapter
        cleanAdapter.setOnItemClickListener { _, _, position ->
            pendingEntity = null
            val item = cleanAdapter.getItem(position) ?: return@setOnItemClickListener
            Analytics.logEvent("event_file_click", "type", item.eventType)
            if (hasStoragePermission()) {
                openMediaCategory(item)
            } else {
                // Request code 3 marks a category tap; the entity stored next is what the
                // permission result reopens.
                showSdCardRequireDialog(3)
                pendingEntity = item
            }
        }
    }

    private fun observeViewModel() {
        viewModel.topFunctions.observe(this) { list ->
            topAdapter.setNewData(list)
        }

        viewModel.cleanEntities.observe(this) { list ->
            cleanAdapter.setNewData(list)
        }

        // A true value redraws every category row once, then is reset to null so LiveData does not
        // replay it to a later observer.
        viewModel.refreshSignal.observe(this) { shouldUpdate ->
            if (shouldUpdate == true) {
                cleanAdapter.notifyItemRangeChanged(0, cleanAdapter.itemCount)
                viewModel.refreshSignal.value = null
            }
        }

        // Each provider list maps to one category type. The view model returns the row index when
        // the total changed, or -1 when it did not: an image list summing to the total already
        // shown yields -1 and no redraw.
        FileDataProvider.getInstance().apply {
            bigFileList.observe(this@ToolManagerFragment) { list ->
                val index = viewModel.updateMediaSize(ToolManagerViewModel.TYPE_BIG_FILE, list)
                onCleanItemUpdated(index)
            }
            documentList.observe(this@ToolManagerFragment) { list ->
                val index = viewModel.updateMediaSize(ToolManagerViewModel.TYPE_DOC, list)
                onCleanItemUpdated(index)
            }
            audioList.observe(this@ToolManagerFragment) { list ->
                val index = viewModel.updateMediaSize(ToolManagerViewModel.TYPE_MUSIC, list)
                onCleanItemUpdated(index)
            }
            imageList.observe(this@ToolManagerFragment) { list ->
                val index = viewModel.updateMediaSize(ToolManagerViewModel.TYPE_MEDIA, list)
                onCleanItemUpdated(index)
            }
            // Duplicate files arrive as groups, so a separate view-model method sums group sizes.
            duplicateFileList.observe(this@ToolManagerFragment) { list ->
                val index = viewModel.updateDuplicateSize(ToolManagerViewModel.TYPE_REPEATED_FILE, list)
                onCleanItemUpdated(index)
            }
        }
    }

    private fun onCleanItemUpdated(index: Int) {
        // A negative index means nothing changed, so neither the row nor the loading dialog is
        // touched.
        if (index >= 0) {
            cleanAdapter.notifyItemChanged(index)

            loadingDialog?.dismiss()  //回调过来了，可以直接隐藏loading了
        }
    }

    /**
     * Returns early when detached or when the dialog is already visible; in that case the running
     * timeout is kept rather than restarted.
     */
    private fun showLoading() {
        val activity = activity ?: return

        if (loadingDialog == null) {
            loadingDialog = FullScreenDialog(activity)
        }
        // Read through a local because the property is mutable and nullable.
        val dialog = loadingDialog ?: return
        if (dialog.isShowing) return
        dialog.show(true)

        // Close the loading dialog after 2s if no size update arrives first
        handler.removeCallbacks(dismissLoadingRunnable)
        handler.postDelayed(dismissLoadingRunnable, 2000L)
    }

    /**
     * Timeout path: file data is refreshed only if the dialog was still showing, meaning no size
     * update had closed it within 2 seconds.
     */
    private fun dismissLoading() {
        if (activity == null) return

        loadingDialog?.apply {
            if (isShowing) {
                dismiss()

                viewModel.refreshFileData()
            }
        }
    }

    private fun cleanTrash() {
        logCleanerEvent("event_trash_clean_click")

        if (hasStoragePermission()) {
            openCleanActivity()
        } else {
            // Request code 2 resumes CleanActivity once permission is granted.
            showSdCardRequireDialog(2)
        }
    }

    private fun openSpeedUp() {
        logCleanerEvent("event_power_accelerate_click")
        val context = this@ToolManagerFragment.context ?: return
        LStrongAccelerationActivity.start(context)
    }

    private fun openWeChatClean() {
        logCleanerEvent("event_wechat_clean_click")

        val context = this@ToolManagerFragment.context ?: return

        // If no com.tencent.mm package is installed, a toast is shown and no permission is
        // requested.
        if (!context.isWeChatInstalled()) {
            ToastCompat.makeText(context, "您尚未安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        if (hasStoragePermission()) {
            openWxCleanActivity()
        } else {
            showSdCardRequireDialog(1)
        }
    }

    private fun Context.isWeChatInstalled(): Boolean {
        // Compares package names only and returns true on the first match.
        for (info: PackageInfo? in packageManager.getInstalledPackages(0)) {
            if (info?.packageName == "com.tencent.mm") return true
        }
        return false;
    }

    private fun openPowerSaving() {
        logCleanerEvent("event_battery_saving_click")
        val context = this@ToolManagerFragment.context ?: return
        PowerSavingActivity.start(context, "cleaner")
    }

    /**
     * requireContext throws IllegalStateException when no context is attached, so this must only
     * run while the fragment is attached.
     */
    private fun hasStoragePermission() = !PermissionUtils.isPermissionDenied(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The request code travels with the dialog and into requestPermissions, so it comes back in
     * onRequestPermissionsResult or onActivityResult.
     */
    private fun showSdCardRequireDialog(requestCode: Int) {
        val context = this.context ?: return

        permissionDialog?.dismissSafely()

        val dialog = WriteStoragePermission(context)
        permissionDialog = dialog
        // The permission callback closes the dialog and asks the system for the permissions it
        // supplies, tagged with this request code; the finish callback only closes it.
        dialog.setPermissionCallback {
            dialog.dismissSafely()
            requestPermissions(it, requestCode)
        }
        dialog.setOnFinish { dialog.dismissSafely() }

        if (dialog.isDialogShowing()) return

        dialog.showForFragment(this, requestCode)
    }

    private fun openMediaCategory(entity: CleanEntity) {
        val context = this.context ?: return

        // A category whose total is 0 bytes shows a toast instead of opening an empty list.
        if (entity.totalSize == 0L) {
            ToastCompat.makeText(context, "暂无该类型的文件", Toast.LENGTH_SHORT).show()
            return
        }

        // Duplicate files have their own screen; every other type opens the general file manager
        // with the entity's type string.
        if (entity.type == ToolManagerViewModel.TYPE_REPEATED_FILE) {
            LbesecFileManagerDuplicateFileActivity.start(context, "feature")
        } else {
            LbesecFileManagerActivity.start(context, entity.type, -1, "feature")
        }
    }

    private fun openCleanActivity() {
        val context = this.context ?: return
        CleanActivity.start(context)
    }

    private fun openWxCleanActivity() {
        val context = this.context ?: return
        WxCleanActivity.start(context, "cleaner")
    }

    // Request codes: 1 = WeChat clean, 2 = trash clean, 3 = pending file category
    private fun handlePermissionResult(requestCode: Int) {
        // Without permission nothing happens; a pending entity then stays until the next category
        // tap clears it.
        if (!hasStoragePermission()) return

        when (requestCode) {
            1 -> openWxCleanActivity()
            2 -> openCleanActivity()
            3 -> {
                // Cleared before opening, so a later result with code 3 cannot reopen the same
                // entity.
                pendingEntity?.run {
                    pendingEntity = null
                    openMediaCategory(this)
                }
            }
        }
    }

    private fun logCleanerEvent(event: String) {
        Analytics.logEvent(event, "location", "cleaner")
    }
}
