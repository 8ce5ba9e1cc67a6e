/*
 * Shows the files of one duplicate group, chosen by the hash key passed in at launch, and lets the
 * user pick copies to delete. The shared FileDataProvider's duplicate list is observed, and each
 * value rebuilds the adapter list as the group header followed by its files, or closes the screen
 * when no group has the key. Header and file clicks update the FileItem flags and selectedFiles
 * together, then re-derive the header check and the delete button. Deleting asks for confirmation,
 * removes files on a background thread, drops them from the list on the UI thread, requests a
 * reload and reports the freed size.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.smoothandroid.server.ctslink.R
import app.databinding.BaseFileListBinding
import app.dialog2.DeleteConfirmDialog
import app.dialog2.FullScreenDialog
import app.dialog2.ItemClickListener
import app.ui.files.adapter.DuplicateGroupAdapter
import app.ui.files.adapter.ScanFileAdapter
import app.permission.ViewUtils
import app.common.base.data.file.entity.DuplicateGroup
import app.common.base.data.file.entity.FileItem
import app.ui.base.PlaceholderViewModel
import app.util.ClickFilter
import app.permission.DensityUtils as DimensionHelper
import app.analytics.Analytics
import app.analytics.JsonBuilder
import app.util.file.format.FileSizeFormatter
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.drakeet.multitype.MultiTypeAdapter
import timber.log.Timber
import java.io.File

class LbesecFileManagerDuplicatePreActivity: BaseActivity<PlaceholderViewModel, BaseFileListBinding>()  {

    companion object {

        /**
         * Launches for a result with request code 0, passing the group key under file_md5 and the
         * is_checked flag.
         */
        fun start(ctx: Activity, file_md5: String, isChecked: Boolean) {
            val intent = Intent(ctx, LbesecFileManagerDuplicatePreActivity::class.java)
            intent.putExtra("file_md5", file_md5)
            intent.putExtra("is_checked", isChecked)
            ctx.startActivityForResult(intent, 0)
        }
    }

    /**
     * Key of the group to show; set in initView before the observer is registered, so
     * onDuplicatesLoaded can read it.
     */
    private lateinit var fileMd5: String
    var adapter: MultiTypeAdapter? = null

    /**
     * Mirrors the FileItems whose isSelected flag is true; each click handler updates both
     * together, and the delete button is enabled only while this list is non-empty.
     */
    private val selectedFiles = ArrayList<FileItem>()
    private lateinit var fileDataProvider: FileDataProvider

    /**
     * Created on the first showLoading call and reused for later ones.
     */
    private var loadingDialog: FullScreenDialog? = null

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDuplicatesLoaded(duplicates: List<DuplicateGroup>) {
        Timber.d("file md5:%s", fileMd5)
        var target: DuplicateGroup? = null
        // There is no break, so if several groups share the key, the last one wins.
        for (item in duplicates) {
            if (item.key == fileMd5) {
                target = item
            }
        }
        if (target != null) {
            target.files.forEach { it.fileInfo.size }
            // selectedFiles is rebuilt from the isSelected flags rather than kept, so it matches
            // whatever the new group carries.
            selectedFiles.clear()
            target.files.forEach {
                if (it.isSelected) {
                    selectedFiles.add(it)
                }
            }
            // Group header first, then its files
            val list = ArrayList<Any>()
            list.add(target)
            list.addAll(target.files)
            adapter!!.items = list
            adapter!!.notifyDataSetChanged()
            // Both updates run after the items are set, since updateHeaderCheck reads
            // adapter.items.
            updateDeleteButton()
            updateHeaderCheck()
        } else {
            // When no group has the key, the screen closes rather than showing an empty list.
            finish()
        }
    }

    private fun onDeleteClick(view: View) {
        val filter = ClickFilter.getInstance()!!
        if (filter.isRepeatClick(view)) {
            return
        }
        val builder = JsonBuilder()
        builder.put("type", "dulicate_file")
        Analytics.onEvent("event_file_delete_click", builder.build())
        Analytics.onEvent("event_file_delete_dialog_show", builder.build())
        // The same builder, tagged with the type, is reused for the confirm and cancel events.
        DeleteConfirmDialog.show(this, getString(R.string.linkg8), getString(R.string.linkg9), { onDeleteConfirm(builder, it) }, { onDeleteCancel(builder, it) })
    }

    private fun onDeleteConfirm(builder: JsonBuilder, view: View) {
        Timber.d("delete files")
        Analytics.onEvent("event_file_delete_dialog_confirm", builder.build())
        try {
            deleteSelectedFiles()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDeleteCancel(builder: JsonBuilder, view: View) {
        Analytics.onEvent("event_file_delete_dialog_cancel", builder.build())
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun showLoading(cancanceled: Boolean) {
        // No dialog is created or shown when the activity fails DimensionHelper's validity check.
        if (!DimensionHelper.isActivityValid(this)) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = FullScreenDialog(this)
        }
        loadingDialog!!.show(cancanceled)
    }

    override fun getLayoutId(): Int {
        return R.layout.linkk
    }

    override fun getViewModelClass(): Class<PlaceholderViewModel> {
        return PlaceholderViewModel::class.java
    }

    override fun initView() {
        mBinding.titleText.setText("重复文件")
        mBinding.backImage.setOnClickListener { onBackClick(it) }
        ViewUtils.applyTouchFeedback(mBinding.backImage)
        // Required extra; the non-null assertion throws if the activity was launched without it.
        fileMd5 = intent.getStringExtra("file_md5")!!

        // Stays disabled until updateDeleteButton sees a non-empty selection.
        mBinding.deleteButton.setEnabled(false)

        val builder = JsonBuilder()
        builder.put("source", "feature")
        builder.put("type", "duplicate_file")
        Analytics.onEvent("event_file_preview_click", builder.build())

        val listener = object : ItemClickListener<DuplicateGroup> {
            override fun onCheckClick(item: DuplicateGroup?) {
            }

            override fun onItemClick(item: DuplicateGroup?, position: Int) {
                // subList is a live view past the header at index 0, so it holds only FileItems.
                val sublist = adapter!!.items.subList(1, adapter!!.items.size)
                // isChecked is the header state before this click: checked clears every file,
                // otherwise the first file is kept and the rest selected. With three files, files
                // 2 and 3 become selected and updateHeaderCheck then marks the header checked.
                if (item!!.isChecked) {
                    sublist.forEach { (it as FileItem).isSelected = false }
                    selectedFiles.clear()
                } else {
                    // Keep the first file, select all other copies
                    selectedFiles.clear()
                    sublist.forEachIndexed { index, file ->
                        file as FileItem
                        if (index == 0) {
                            file.isSelected = false
                        } else {
                            file.isSelected = true
                            selectedFiles.add(file)
                        }
                    }
                }
                updateDeleteButton()
                updateHeaderCheck()
                adapter!!.notifyDataSetChanged()
            }
        }

        val checklistener = object : ItemClickListener<FileItem> {
            override fun onItemClick(item: FileItem?, position: Int) {
                // selectedFiles is updated from the state before the flip, so selecting adds and
                // deselecting removes; only selecting logs an analytics event.
                if (item!!.isSelected) {
                    selectedFiles.remove(item)
                } else {
                    val builder = JsonBuilder()
                    builder.put("source", "feature")
                    builder.put("type", "duplicate_file")
                    Analytics.onEvent("event_file_selected_click", builder.build())
                    selectedFiles.add(item)
                }
                item.isSelected = !item.isSelected
                updateDeleteButton()
                updateHeaderCheck()
                adapter!!.notifyDataSetChanged()
            }

            override fun onCheckClick(item: FileItem?) {
            }

        }

        fileDataProvider = FileDataProvider.getInstance()
        // Observed with this activity's lifecycle; each delivered value rebuilds the list through
        // onDuplicatesLoaded.
        fileDataProvider.duplicateFileList.observe(this, Observer {
            onDuplicatesLoaded(it)
        })

        adapter = MultiTypeAdapter()
        // FileItem rows send clicks to checklistener and the DuplicateGroup header sends them to
        // listener.
        adapter!!.register(FileItem::class.java, ScanFileAdapter(checklistener))
        adapter!!.register(DuplicateGroup::class.java, DuplicateGroupAdapter(listener))

        val manager = LinearLayoutManager(this)
        mBinding.recycler.setLayoutManager(manager)
        mBinding.recycler.setAdapter(adapter)
        mBinding.deleteButton.setOnClickListener { onDeleteClick(it) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // The header is checked when every file except the first one is selected
    private fun updateHeaderCheck() {
        // Assumes at least one file after the header, since sublist[0] throws otherwise. With four
        // files, the first unselected and the other three selected, delNum is 3 and 3 + 1 == 4
        // marks the header checked; a selected first file always unchecks it.
        val sublist = adapter!!.items.subList(1, adapter!!.items.size)
        val firstFile = sublist[0] as FileItem
        if (firstFile.isSelected) {
            (adapter!!.items[0] as DuplicateGroup).isChecked = false
        } else {
            var delNum = 0
            sublist.forEach { if ((it as FileItem).isSelected) delNum++ }
            (adapter!!.items[0] as DuplicateGroup).isChecked = delNum + 1 == sublist.size
        }
    }

    private fun updateDeleteButton() {
        var canDelete = true
        if (selectedFiles.size == 0) {
            canDelete = false
        }
        mBinding.deleteButton.setEnabled(canDelete)
    }

    private fun deleteSelectedFiles() {
        showLoading(false)
        // File work runs off the UI thread; every change to the adapter items is posted back with
        // runOnUiThread.
        ensureBackgroundThread {
            var size: Long = 0
            selectedFiles.forEach {
                // The freed size is totalled from each item's recorded size once its file is
                // gone.
                applicationContext?.let { ctx-> ctx.deleteFromMediaStore(it.fileInfo.path) }
                val file = File(it.fileInfo.path)
                if (file.exists()) {
                    file.delete()
                }
                // Checked again after the delete attempt, so a file that was already missing also
                // counts toward the total.
                if (!file.exists()) {
                    size += it.fileInfo.size
                }
                // Each file leaves the shown list as soon as it has been handled, with one notify
                // per file.
                runOnUiThread {
                    val list = adapter!!.items as ArrayList<Any>
                    list.remove(it)
                    adapter!!.notifyDataSetChanged()
                }
            }

            // Requested once after the loop; selectedFiles is not cleared here but is rebuilt in
            // onDuplicatesLoaded if the provider delivers a new list.
            fileDataProvider.loadDuplicateFiles()
            runOnUiThread {
                // The toast shows the total formatted by FileSizeFormatter, and the loading dialog
                // is dismissed only after the reload call has returned.
                toast(FileSizeFormatter.format(size) + " 空间已经释放")
                hideLoading()
            }
        }
    }
}
