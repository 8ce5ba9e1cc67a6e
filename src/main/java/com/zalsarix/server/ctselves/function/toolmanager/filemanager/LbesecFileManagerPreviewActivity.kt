/*
 * Shows one media type's files in a swipeable pager, lets the user mark the current page as
 * selected, and deletes the selected files. start() packs the launch extras; initView reads them
 * and then observes FileManagerDataProvider's preview list, and each list it delivers refills the
 * adapter and moves the pager to the requested page. Selection lives on each FileItem's isSelected
 * flag in the adapter's list, which updatePageCounter and updateSelectionInfo read again on every
 * change. Deleting goes through a confirm dialog, removes the files on disk, cleans up the media
 * store in the background, then reloads the provider, shows a toast and closes.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.analytics.Analytics
import app.analytics.JsonBuilder
import app.databinding.FileManagerBinding
import app.dialog2.DeleteConfirmDialog
import app.dialog2.FullScreenDialog
import app.common.base.data.file.entity.FileItem
import app.log.AppLog
import app.permission.ViewUtils
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import app.ui.base.PlaceholderViewModel
import app.util.ClickFilter
import app.permission.DensityUtils as DimensionHelper
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.extensions.formatSize
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.torsavio.library.function.filemanager.extensions.refreshDirectory
import com.smoothandroid.server.ctslink.R
import java.io.File
import java.util.ArrayList

class LbesecFileManagerPreviewActivity : BaseActivity<PlaceholderViewModel, FileManagerBinding>() {

    private var adapter: FilePagerAdapter? = null

    /**
     * Index of the page on screen; the page listener and handleVideoList keep it current, and
     * onSelectClicked uses it to pick the item to toggle.
     */
    private var currentPosition: Int = 0

    /**
     * Created on the first showLoading call and reused after that.
     */
    private var loadingDialog: FullScreenDialog? = null

    private var source: String? = ""

    private var mediaType: String? = ""

    /**
     * Analytics label taken from mediaType in initView; any type not in the mapping gives an empty
     * string.
     */
    private var statsType: String = ""

    override fun getViewModelClass(): Class<PlaceholderViewModel> {
        return PlaceholderViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.linkn
    }

    override fun initView() {
        source = intent.getStringExtra("source")
        mediaType = intent.getStringExtra("media_type")
        // A missing extra reads as -1.
        val position = intent.getIntExtra("position", -1)
        val id = intent.getIntExtra("id", -1)
        adapter = FilePagerAdapter(mediaType)

        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // The counter is refreshed from the new position passed in, so it does not depend on
            // currentPosition being stored first.
            override fun onPageSelected(position: Int) {
                updatePageCounter(position)
                currentPosition = position
            }
        })

        // For example, "media_type_video" maps to "video" and "media_type_doc" maps to "document".
        statsType = when (mediaType) {
            "media_type_image" -> "picture"
            "media_type_video" -> "video"
            "media_type_audio" -> "audio"
            "media_type_doc" -> "document"
            "media_type_bigfile" -> "big_file"
            else -> ""
        }

        val params = JsonBuilder()
        params.put("source", source)
        params.put("type", statsType)
        Analytics.track("event_file_preview_click", params.build())

        // LiveData delivers the current list and each later change while this activity is started,
        // and every delivery reapplies the original launch position.
        FileManagerDataProvider.getInstance().previewList
            .observe(this, Observer { handleVideoList(position, it) })

        mBinding.backIcon.setOnClickListener { onCloseClicked(it) }
        mBinding.selectAllLayout.setOnClickListener { onSelectClicked(it) }
        mBinding.deleteLayout.setOnClickListener { onDeleteClicked(it) }

        ViewUtils.applyTouchFeedback(mBinding.backIcon)
    }

    /**
     * A null or empty list closes the screen. A position past the end shows the first page without
     * changing currentPosition.
     */
    private fun handleVideoList(position: Int, list: MutableList<FileItem>?) {
        Log.i(TAG, "preview:$list")
        if (list == null || list.isEmpty()) {
            finish()
            return
        }
        adapter!!.setVideoList(list)
        if (position < list.size) {
            mBinding.viewPager.setCurrentItem(position, false)
            currentPosition = position
        } else {
            mBinding.viewPager.setCurrentItem(0, false)
        }
        updatePageCounter(currentPosition)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    private fun onCloseClicked(view: View?) {
        finish()
    }

    /**
     * Flips isSelected on the current item and mirrors the new state into the binding's editable
     * flag. Analytics fire only when an item is selected, not when it is deselected, and any
     * exception is caught and printed.
     */
    private fun onSelectClicked(view: View?) {
        try {
            val currentFileItem = adapter!!.getCurrentVideo(currentPosition)!!
            val selected = currentFileItem.isSelected

            if (!selected) {
                val params = JsonBuilder()
                params.put("type", statsType)
                Analytics.track("event_file_selected_click", params.build())
            }
            currentFileItem.isSelected = !selected
            mBinding.editable = !selected

            updateSelectionInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDeleteClicked(view: View?) {
        // Taps that ClickFilter judges to be repeats are ignored.
        if (ClickFilter.getInstance()!!.isRepeatClick(view)) {
            return
        }
        // When nothing is selected, this returns without analytics or a dialog.
        var hasSelect = false
        for (item in adapter!!.videoItems!!) {
            if (item.isSelected) {
                hasSelect = true
                break
            }
        }
        if (!hasSelect) {
            return
        }

        // One params object is shared by the click, show, confirm and cancel events.
        val params = JsonBuilder()
        params.put("type", statsType)
        Analytics.track("event_file_delete_click", params.build())

        Analytics.track("event_file_delete_dialog_show", params.build())
        DeleteConfirmDialog.show(
            this,
            getString(R.string.linkg8),
            getString(R.string.linkg9),
            { onDeleteConfirmed(params, it) },
            { onDeleteCancelled(params, it) }
        )
    }

    /**
     * Runs when the dialog is confirmed; any exception from deleteSelectedFiles is caught and
     * printed, so the screen stays open.
     */
    private fun onDeleteConfirmed(params: JsonBuilder, it: View?) {
        AppLog.debug("delete files")
        Analytics.track("event_file_delete_dialog_confirm", params.build())
        try {
            deleteSelectedFiles()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDeleteCancelled(params: JsonBuilder, it: View?) {
        Analytics.track("event_file_delete_dialog_cancel", params.build())
    }


    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun updatePageCounter(position: Int) {
        // For example, index 2 in a 5-item adapter shows "3/5".
        mBinding.bottomText.text = (position + 1).toString() + "/" + adapter!!.count
        // Reads the item at this index to set editable, then recomputes the selection summary.
        val currentVideo = adapter!!.videoItems!![position]
        mBinding.editable = currentVideo.isSelected
        updateSelectionInfo()
    }

    private fun showLoading(show: Boolean) {
        // Does nothing when DimensionHelper judges the activity invalid, so no dialog is created.
        if (!DimensionHelper.isActivityValid(this)) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = FullScreenDialog(this)
        }
        loadingDialog!!.show(show)
    }

    /**
     * Reloads FileDataProvider's list for the given media type; an unmapped type reloads nothing.
     */
    private fun refreshProvider(mediaType: String) {
        when (mediaType) {
            "media_type_video" -> FileDataProvider.getInstance().loadVideos()
            "media_type_audio" -> FileDataProvider.getInstance().loadAudios()
            "media_type_bigfile" -> FileDataProvider.getInstance().loadBigFiles()
            "media_type_image" -> FileDataProvider.getInstance().loadImages()
            "media_type_doc" -> FileDataProvider.getInstance().loadDocuments()
            else -> {

            }
        }
    }

    /**
     * File deletion runs on the calling thread. Media store work runs in the background, and the
     * screen finishes once that work is done.
     */
    private fun deleteSelectedFiles() {
        showLoading(false)

        var totalSize = 0L
        val deletedFiles = ArrayList<FileItem>()
        val list = ArrayList<String?>()

        // Walks every item, but only selected items are deleted and added to deletedFiles.
        for (item in adapter!!.videoItems!!) {
            list.add(item.fileInfo.path)
            if (item.isSelected) {
                // Sizes are summed once the file is gone. For example, 2 MB and 3 MB selected gives
                // "5 MB" in the toast. A selected file that is already gone from disk still counts.
                deletedFiles.add(item)
                val f = File(item.fileInfo.path)
                if (f.exists()) {
                    f.delete()
                }
                if (!f.exists()) {
                    totalSize += item.fileInfo.size
                }
            }
        }

        // Media store cleanup runs off the main thread; the UI is updated once it is done
        ensureBackgroundThread {
            for (file in deletedFiles) {
                // For each deleted file, refreshes its parent directory and removes its media
                // store entry.
                applicationContext?.refreshDirectory(file.fileInfo.parentPath)
                applicationContext?.deleteFromMediaStore(file.fileInfo.path)
                if (file.isSelected) {
                    // Blanks the path of each entry that is still selected.
                    file.fileInfo.path = ""
                }
            }

            // Back on the UI thread, this reloads the provider for mediaType, shows the freed
            // total, dismisses the loading dialog and closes.
            runOnUiThread {
                refreshProvider(mediaType!!)
                toast(totalSize.formatSize() + " 空间已经释放")
                hideLoading()
                finish()
            }
        }
    }

    /**
     * Recounts from the full list on each call. For example, 1 MB and 4 MB selected gives a count
     * of 2 and a formatted total of 5 MB.
     */
    private fun updateSelectionInfo() {
        var count = 0
        var totalBytes: Long = 0

        for (item in adapter!!.videoItems!!) {
            if (item.isSelected) {
                count++
                totalBytes += item.fileInfo.size
            }
        }

        mBinding.titleText.text = getString(R.string.linkit, count)
        mBinding.chooseText.text = getString(R.string.linkiw, totalBytes.formatSize())

        // The icon changes only on whether any item is selected, not on how many.
        if (count > 0) {
            mBinding.wechatIcon.setImageResource(R.drawable.linkh7)
        } else {
            mBinding.wechatIcon.setImageResource(R.drawable.linkh6)
        }
    }

    companion object {

        private val TAG = LbesecFileManagerPreviewActivity::class.java.simpleName

        /**
         * Puts the media type, id, position and source into extras that initView reads back, and
         * launches with request code 0.
         */
        fun start(ctx: Activity, mediaType: String?, position: Int, source: String?, id: Int) {
            val intent = Intent(ctx, LbesecFileManagerPreviewActivity::class.java)
            intent.putExtra("media_type", mediaType)
            intent.putExtra("id", id)
            intent.putExtra("position", position)
            intent.putExtra("source", source)
            ctx.startActivityForResult(intent, 0)
        }
    }
}
