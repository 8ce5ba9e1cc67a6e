/*
 * Shows the duplicate-file groups from the shared FileDataProvider in a two-column grid, lets the
 * user check groups and deletes the checked files on a background thread. Data flows from the
 * provider's duplicateFileList LiveData into the adapter, and each emission rebuilds
 * selectedGroups and selectedFiles by matching group keys and file paths against the previous
 * selection. Checking a group marks every file but the first for deletion. Opening a group stores
 * it in selectedItem, so that onResume can recompute that group's checked state from its files'
 * flags. After a delete the provider is reloaded, and the observer redraws the list.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.Analytics
import app.analytics.JsonBuilder
import app.library.LibraryApp
import app.util.ClickFilter
import app.permission.DensityUtils as DimensionHelper
import app.ui.base.PlaceholderViewModel
import app.common.base.data.file.entity.DuplicateGroup
import app.common.base.data.file.entity.FileItem
import app.databinding.BaseSelectBinding
import app.dialog2.DeleteConfirmDialog
import app.dialog2.FullScreenDialog
import app.dialog2.ItemClickListener
import app.ui.files.adapter.DuplicateFileAdapter
import tool.clean.view.CleanHeader
import app.permission.ViewUtils
import app.util.file.format.FileSizeFormatter
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.drakeet.multitype.MultiTypeAdapter
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.smoothandroid.server.ctslink.R
import java.io.File
import me.drakeet.support.toast.ToastCompat
import app.log.AppLog

/**
 * 重复文件
 */
class LbesecFileManagerDuplicateFileActivity :
    BaseActivity<PlaceholderViewModel, BaseSelectBinding>() {
    /**
     * Assigned in initView before the observer is attached; onDestroy also uses it, so it must be
     * set before the screen can be destroyed.
     */
    private lateinit var fileDataProvider: FileDataProvider

    var adapter: MultiTypeAdapter? = null

    private var loadingDialog: FullScreenDialog? = null

    /**
     * True only while every group in the adapter is checked. It is pushed to the binding and
     * decides whether the select-all button checks or clears everything.
     */
    var editMode = false
    /**
     * Groups currently checked. The delete button is enabled only while this is non-empty, and
     * deleteFiles walks these groups, checking each file's own isSelected flag.
     */
    private val selectedGroups = mutableListOf<DuplicateGroup>()
    /**
     * Files flagged for deletion inside checked groups, kept in step with each file's isSelected
     * flag.
     */
    private val selectedFiles = mutableListOf<FileItem>()
    // 点击某个分组后 进入到预览页面以后，然后这里onResume 会根据当前分组选中状态，对子文件的选中状态重新调整
    private var selectedItem: DuplicateGroup? = null

    override fun getViewModelClass() = PlaceholderViewModel::class.java

    override fun getLayoutId() = R.layout.linkj

    override fun initView() {
        // 重复文件
        mBinding.tvTitle.text = "重复文件"
        mBinding.btnDelete.isEnabled = false
        val configuration =
            LibraryApp.configuration
        // The tip stays visible until the user taps tvKnow, which stores the flag so the tip stays
        // hidden on later visits.
        val onPromptDuplicate = configuration.getBoolean("is_prompt_dupliate_file", false)
        if (!onPromptDuplicate) {
            mBinding.flHighlightTip.visibility = View.VISIBLE
        } else {
            mBinding.flHighlightTip.visibility = View.GONE
        }
        mBinding.tvKnow.setOnClickListener {
            configuration.edit().putBoolean("is_prompt_dupliate_file", true).apply()
            mBinding.flHighlightTip.visibility = View.GONE
        }

        // 返回按钮
        mBinding.backBtn.setOnClickListener {
            finish()
        }
        ViewUtils.applyTouchFeedback(mBinding.backBtn)

        // 全选
        mBinding.btnSelectAll.setOnClickListener {
            if (!editMode) {
                Analytics.logEvent(
                    "event_file_selected_click",
                    JsonBuilder().apply {
                        put("source", "feature")
                        put("type", "duplicate_file")
                    }.build()
                )
            }
            // Toggles: when all groups are already checked this clears everything, otherwise it
            // checks all groups.
            selectAll(!editMode)
        }
        val itemClickListener: ItemClickListener<DuplicateGroup> = object : ItemClickListener<DuplicateGroup> {
            override fun onCheckClick(item: DuplicateGroup?) {
                // The lists are updated from the state before the click, and isChecked is flipped
                // afterwards, near the end of the method.
                if (item!!.isChecked) {
                    selectedGroups.remove(item)
                    item.files.forEach {
                        it.isSelected = false
                    }
                    selectedFiles.removeAll(item.files)
                } else {
                    // The analytics event is logged only when a group is being checked, not when
                    // it is cleared.
                    Analytics.logEvent("event_file_selected_click", JsonBuilder().apply {
                        put("source", "feature")
                        put("type", "duplicate_file")
                    }.build())

                    selectedGroups.add(item)
                    // Index 0 is the copy that is kept. For a group of 3 files, files 1 and 2 are
                    // flagged and added, and file 0 is cleared and removed.
                    item.files.forEachIndexed { index, element ->
                        if (index > 0) {
                            element.isSelected = true
                            selectedFiles.add(element)
                        } else {
                            element.isSelected = false
                            selectedFiles.remove(element)
                        }
                    }
                }

                // For example, with 5 groups shown and 5 checked, editMode becomes true, so the
                // next select-all click clears them.
                editMode = adapter!!.items.size == selectedGroups.size
                checkDeleteView()
                mBinding.editMode = editMode
                item.isChecked = !item.isChecked
                adapter!!.notifyDataSetChanged()
            }

            override fun onItemClick(item: DuplicateGroup?, position: Int) {
                selectedItem = item
                // Passes the group key and its current checked state; onResume later reconciles
                // this group with its files' flags.
                LbesecFileManagerDuplicatePreActivity.start(this@LbesecFileManagerDuplicateFileActivity, item!!.key, item.isChecked)
            }
        }
        adapter = MultiTypeAdapter().apply {
            register(
                DuplicateGroup::class,
                DuplicateFileAdapter(
                    itemClickListener
                )
            )
        }
        val layoutManager = GridLayoutManager(this, 2)
        mBinding.rvImageList.layoutManager = layoutManager
        mBinding.rvImageList.adapter = adapter
        mBinding.editMode = editMode

        fileDataProvider = FileDataProvider.getInstance()
        fileDataProvider.duplicateFileList.observe(this) {
            AppLog.log("duplicateFileData observe()")
            // The selection is copied before the lists are cleared. Matching by key and path lets
            // checks carry over even when the new list holds different objects for the same
            // groups.
            val oldGroups = mutableListOf<DuplicateGroup>().apply {
                addAll(selectedGroups)
            }
            // Only paths still flagged isSelected are remembered, so files cleared on the group
            // page stay cleared.
            val oldFiles = mutableSetOf<String?>().apply {
                selectedFiles.forEach {
                    if (it.isSelected) {
                        add(it.fileInfo.path)
                    }
                }
            }
            selectedGroups.clear()
            selectedFiles.clear()
            // If the group opened for preview is no longer in the list, selectedItem is dropped so
            // onResume does not act on a stale group.
            var removeItem = true
            it.forEach { duplicateGroup ->
                duplicateGroup.isChecked = oldGroups.any { g -> g.key == duplicateGroup.key }
                if (duplicateGroup.isChecked) {
                    selectedGroups.add(duplicateGroup)
                    duplicateGroup.files.forEach { fileInfo ->
                        if (oldFiles.contains(fileInfo.fileInfo.path)) {
                            fileInfo.isSelected = true
                            selectedFiles.add(fileInfo)
                        }
                    }
                }
                if (selectedItem?.key == duplicateGroup.key) {
                    removeItem = false
                }
            }
            if (removeItem) {
                selectedItem = null
            }
            adapter!!.items = it
            // The count shown is the number of groups, not the number of files.
            mBinding.tvCount.text = getString(R.string.linkgw, it.size)
            adapter!!.notifyDataSetChanged()

            checkDeleteView()
        }

        // Results arrive asynchronously through the observer above.
        fileDataProvider.loadDuplicateFiles()

        // 删除点击
        mBinding.btnDelete.setOnClickListener {
            // Ignores rapid repeated taps so that only one confirm dialog opens.
            if (ClickFilter.getInstance()!!.isRepeatClick(it)) {
                return@setOnClickListener
            }
            val params = JsonBuilder()
            params.put("type", "dulicate_file")
            Analytics.logEvent("event_file_delete_click", params.build())

            Analytics.logEvent("event_file_delete_dialog_show", params.build())
            DeleteConfirmDialog
                .show(
                    this@LbesecFileManagerDuplicateFileActivity,
                    getString(R.string.linkg8),
                    getString(R.string.linkg9),
                    { Analytics.logEvent("event_file_delete_dialog_confirm", params.build())
                        AppLog.log("delete files")
                        try {
                            // deleteFiles hands its work to a background thread, so this catch
                            // only covers errors raised before that hand-off.
                            deleteFiles()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }) { Analytics.logEvent("event_file_delete_dialog_cancel", params.build()) }
        }
        Analytics.logEvent(
            "event_file_page_show",
            JsonBuilder().apply {
                put("source", "feature")
                put("type", "duplicate_file")
            }.build()
        )
    }

    private fun checkDeleteView() {
        AppLog.log("checkDeleteView")
        mBinding.btnDelete.isEnabled = selectedGroups.size != 0
    }

    private fun selectAll(editMode: Boolean) {
        this.editMode = editMode
        mBinding.editMode = editMode
        val items = adapter!!.items as List<DuplicateGroup>
        items.forEach {
            it.isChecked = editMode
        }
        if (editMode) {
            selectedGroups.clear()
            selectedFiles.clear()
            selectedGroups.addAll(items)
            items.forEach { group ->
                group.files.forEachIndexed { index, fileInfo ->
                    fileInfo.isSelected = index > 0
                    if (index > 0) {
                        selectedFiles.add(fileInfo)
                    }
                }
            }
        } else {
            selectedFiles.forEach {
                it.isSelected = false
            }
            selectedGroups.forEach {
                it.isChecked = false
            }
            selectedGroups.clear()
            selectedFiles.clear()
        }
        checkDeleteView()
        adapter!!.notifyDataSetChanged()
    }

    private fun deleteFiles() {
        showLoading(false)
        // The file I/O runs off the main thread; UI updates are posted back through runOnUiThread
        // below.
        ensureBackgroundThread {
            var size = 0L
            try {
                selectedGroups.forEach {
                    // In each checked group only the checked files are removed: all but the first
                    // by default, or the files chosen in the group page.
                    it.files.forEachIndexed { index, fileItem ->
                        if (fileItem.isSelected) {
                            // The size is added only for files actually deleted. For example, two
                            // extra 2 MB copies report 4 MB freed.
                            try {
                                //删除文件
                                File(fileItem.fileInfo.path).let { file ->
                                    if (file.exists() && file.delete()) {
                                        size += fileItem.fileInfo.size
                                    }
                                }
                                // 删除资源库
                                applicationContext?.deleteFromMediaStore(fileItem.fileInfo.path!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 删除后 刷新数据
            fileDataProvider.loadDuplicateFiles()

            runOnUiThread {
                dismissLoading()
                // Deleted files no longer exist, so the selection is cleared and the delete button
                // is disabled.
                selectedGroups.clear()
                selectedFiles.clear()
                checkDeleteView()
                finishIfEmpty()
                ToastCompat.makeText(
                    this@LbesecFileManagerDuplicateFileActivity,
                    FileSizeFormatter.format(size) + " 空间已经释放",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun finishIfEmpty() {
        // Checks the adapter's current items; a null adapter counts as empty.
        if ((adapter?.itemCount ?: 0) == 0) {
            finish()
        }
    }

    private fun showLoading(deleteMode: Boolean) {
        // Skips showing a dialog on an activity that isValid rejects. The dialog is created lazily
        // and reused across calls.
        if (!DimensionHelper.isActivityValid(this)) return
        if (loadingDialog == null) {
            loadingDialog = FullScreenDialog(this)
        }
        loadingDialog?.show(deleteMode)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    companion object Launcher {
        /**
         * Stores the caller's source string as the "source" extra on the launch intent.
         */
        fun start(ctx: Context, source: String) {
            ctx.startActivity(Intent(ctx, LbesecFileManagerDuplicateFileActivity::class.java).apply {
                putExtra("source", source)
            })
        }
    }

    private var disposable: CleanHeader? = null

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dismissSafely()
        // Asks the shared provider to reload once more as this screen closes.
        fileDataProvider.loadDuplicateFiles()
        loadingDialog?.destroy()
        // The dialog is destroyed and dropped so that no reference to it outlives the activity.
        loadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        try {
            // 根据 selectedItem 更新他的选中子文件，然后再更新他的选中状态、从而刷新reycycleview
            selectedItem?.let { item ->
                selectedGroups.remove(item)
                var checked = false
                AppLog.log("duplicateFileData remove")
                item.files.forEach {
                    selectedFiles.remove(it)
                    if (it.isSelected) {
                        checked = true
                        selectedFiles.add(it)
                    }
                }
                item.isChecked = checked
                if (item.isChecked) {
                    selectedGroups.add(item)
                }
            }
            // Cleared so that later resumes without opening a group leave the selection alone.
            selectedItem = null

            adapter?.notifyDataSetChanged()
            checkDeleteView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Logged only on the system back path; the on-screen back button calls finish directly and
        // does not reach this method.
        Analytics.logEvent(
            "event_file_page_close",
            JsonBuilder().apply {
                put("source", "feature")
                put("type", "duplicate_file")
            }.build()
        )
        super.onBackPressed()
    }
}
