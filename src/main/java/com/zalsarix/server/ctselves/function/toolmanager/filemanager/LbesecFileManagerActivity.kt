/*
 * Lists the device's images, videos, audio, documents or big files, grouped into tabs by top-level
 * folder, and lets the user select and delete them. The media type from the launch intent picks
 * which FileDataProvider LiveData to observe, and each emitted list goes through handleMediaList,
 * which fills mediaMap. setupTabs then turns mediaMap into tabs, and selecting a tab loads that
 * tab's items into the adapter. Checkbox and select-all clicks keep the selected list and each
 * item's isSelected flag in step. deleteFiles removes the selected files on a background thread,
 * patches mediaMap and then refreshes the tabs on the UI thread, so mediaMap, selected and allKey
 * are shared by all these paths.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.torsavio.library.function.filemanager.extensions.refreshDirectory
import com.torsavio.library.function.filemanager.models.Medium
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.extensions.getStorageDirectories
import com.simplemobiletools.commons.extensions.internalStoragePath
import com.simplemobiletools.commons.extensions.sdCardPath
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.smoothandroid.server.ctslink.R
import app.ads.display.AdDisplayManager
import app.base.ui.BaseViewModel
import app.databinding.ActivityFileManagerBinding
import app.dialog2.DeleteConfirmDialog
import app.dialog2.FullScreenDialog
import app.dialog2.ItemClickListener
import app.permission.ViewUtils
import app.ui.files.adapter.MediaAdapter
import app.ui.files.adapter.OtherFileAdapter
import app.util.ClickFilter
import app.permission.DensityUtils as DimensionHelper
import app.analytics.Analytics
import app.analytics.JsonBuilder
import app.common.base.data.file.entity.FileItem
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import app.log.AppLog
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

/**
 * Implements the EasyPermissions callbacks so that the storage permission result either reloads
 * media or sends the user to the app settings.
 */
class LbesecFileManagerActivity: BaseActivity<BaseViewModel, ActivityFileManagerBinding>(),
    EasyPermissions.PermissionCallbacks {

    private lateinit var context: Context
    /**
     * True when every item in the current tab is checked; it is recomputed after checkbox clicks
     * and in onResume, set directly by selectAll and reset on each tab change.
     */
    private var allSelected = false
    private lateinit var fileDataProvider: FileDataProvider
    private var loadingDialog: FullScreenDialog? = null
    /**
     * Launch extra passed on to analytics and to the preview screen; it is null when the extra is
     * missing.
     */
    var source: String? = ""
        private set
    var mediaType: String? = ""
        private set
    /**
     * Set from the id extra in init, with -1 when the extra is absent; Delegates.notNull throws
     * IllegalStateException if it is read before that.
     */
    var id: Int by Delegates.notNull()
    /**
     * Analytics label chosen in init from the media type.
     */
    var statsType: String = ""
        private set
    private var adPlacement = ""  //广告位ID


    var adapter: MultiTypeAdapter? = null
        private set

    /**
     * 当前选中标签的key
     */
    private var allKey = "_al0_al_"
    /**
     * Maps each top-level folder name from folderName to its media, plus one entry under the
     * all-media key that holds every item; handleMediaList rebuilds it and deleteFiles edits it in
     * place.
     */
    private var mediaMap = ConcurrentHashMap<String, ArrayList<Medium>>()

    /**
     * Holds the FileItems the user has checked in the current tab; it is cleared on tab change and
     * after deletes, and rebuilt from the adapter's flags in onResume.
     */
    private val selected = ArrayList<FileItem>()

    /**
     * Enables delete only while something is checked; the title shows the adapter's item count,
     * not the selected count, and is set only for the video and image types.
     */
    private fun updateSelectionUi() {
        binding.tvDelete.isEnabled = selected.isNotEmpty()
        adapter?.run {
            when (mediaType) {
                "media_type_video" -> {
                    binding.tvTitle.text = getString(R.string.linkxq, items.size)
                }

                "media_type_image" -> {
                    binding.tvTitle.text = getString(R.string.linkix, items.size)
                }
            }
        }
    }


    companion object {

        /**
         * init reads the extras back under the same keys; FLAG_ACTIVITY_SINGLE_TOP reuses an
         * instance already on top instead of stacking a new one.
         */
        fun start(ctx: Context, type: String, id: Int, source: String) {
            val intent = Intent(ctx, LbesecFileManagerActivity::class.java)
            intent.putExtra("media_type", type)
            intent.putExtra("id", id)
            intent.putExtra("source", source)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            ctx.startActivity(intent)
        }
    }


    /**
     * Runs off the main thread and records in config the first storage volume that matches neither
     * internal storage nor the SD card path.
     */
    private fun checkOtgPath() {
        ensureBackgroundThread {
            val volumePaths = context.getStorageDirectories()
            if (volumePaths != null) {
                //找到的第一个不是内卡,也不是外卡的路径，就是我们需要的OTG路径
                val otgPath = volumePaths.firstOrNull {
                    // Trailing slashes are trimmed before comparing, so "/storage/emulated/0/"
                    // still matches an internal path of "/storage/emulated/0".
                    it.trimEnd('/') != context.internalStoragePath &&
                            it.trimEnd('/') != context.sdCardPath
                }
                // When no such volume exists nothing is written, so earlier config values stay as
                // they were.
                if (otgPath != null) {
                    //标记位OTG已经连接
                    context.config.otgConnected = true
                    //保存OTG路径
                    context.config.otgPath = otgPath.trimEnd('/')
                    context.config.otgPartition = otgPath.trimEnd('/')
                }

            }
        }
    }

    /**
     * Sets every visible item's flag and makes selected either the whole item list or empty, so
     * the flags and the list stay consistent.
     */
    private fun selectAll(isSelect: Boolean) {
        allSelected = isSelect
        binding.setAllSelected(allSelected)
        // Unchecked cast that relies on the adapter's items being set from the FileItem lists
        // built in onTabSelected.
        val items = adapter!!.items as List<FileItem>
        items.forEach { it.isSelected = allSelected }
        if (allSelected) {
            selected.clear()
            selected.addAll(items)
        } else {
            selected.clear()
        }
        updateSelectionUi()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * 其实就是把选择的这部分文件，在数据库内全删了，再重新去拿数据就可以了
     * 重新请求数据前，需要重置所有的缓存文件夹
     */
    private fun deleteFiles() {
        // Opens the loading dialog before the background work starts; every branch below hides it
        // again on the UI thread.
        showLoading(false)
        // Byte total for the toast, taken below from the files actually removed.
        var size = 0L
        // All file I/O and map edits run on a background thread, and UI changes are posted back
        // through runOnUiThread.
        ensureBackgroundThread {
            val nakes: ArrayList<String> = arrayListOf()
            val deleted = arrayListOf<FileItem>()
            try {
                selected.forEach {
                    //存储意欲删除的路径
                    nakes.add(it.fileInfo.path)
                    //首先去数据库把文件给删了
                    context.deleteFromMediaStore(it.fileInfo.path)
                    //再把物理文件删除
                    val file = File(it.fileInfo.path)
                    // A file that is already gone counts as deleted, so its entry still leaves the
                    // lists; a file whose delete() returns false stays on disk and is kept out of
                    // deleted.
                    if (!file.exists() || file.delete()) {
                        deleted.add(it)
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop, so items not yet reached never enter deleted; the
                // retainAll below then drops them from selected and they stay in the maps.
                e.printStackTrace()
            }
            // From here on, selected holds only removed items. For example, if 3 are selected and
            // the second fails to delete, selected keeps 1 item, and size is that item's byte
            // count.
            selected.retainAll(deleted)
            size = deleted.sumOf { it.fileInfo.size }
            //先看一下，当前是否是在选中全部的情况下
            if (allKey != "_al0_al_") {
                val allFolder = mediaMap["_al0_al_"]
                val currentTab = mediaMap[allKey]
                //将当前已删除的文件，都从这两个容器里删了
                val kk = selected.map { it.fileInfo }
                allFolder?.removeAll(kk)
                currentTab?.removeAll(kk)
                // When the whole folder tab was selected, its list is dropped from mediaMap and
                // subtracted from the all-media list, then the provider reloads and the tabs are
                // rebuilt.
                if (allSelected) {
                    try {
                        //从当前文件夹存储的文件全删了
                        val selectLength = mediaMap[allKey]
                        //从容器里直接删除
                        mediaMap.remove(allKey)
                        //将删除的数据同步到ALL容器里
                        mediaMap["_al0_al_"]?.removeAll(selectLength!!)
                        //一切都重新加载
                        val path = selected[0].fileInfo.parentPath
                        context.refreshDirectory(path)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // reloadMedia makes the provider emit again, and the observer registered in
                    // init passes the new list to handleMediaList, which rebuilds mediaMap.
                    reloadMedia()
                    runOnUiThread {
                        selected.clear()
                        updateSelectionUi()
                        setupTabs()
                        hideLoading()
                        showDeleteAd()
                    }
                } else {
                    // For a partial delete in a folder tab, each item is removed from its folder
                    // list and from the all-media list without reloading, and the adapter is then
                    // patched directly.
                    try {
                        val path = selected[0].fileInfo.parentPath
                        context.refreshDirectory(path)
                        selected.forEach {
                            val parentPathName = folderName(it.fileInfo.path)
                            //将删除的文件从原来的容器内删除
                            mediaMap[parentPathName]!!.remove(it.fileInfo)
                            //ALL列表内也需要删除
                            mediaMap["_al0_al_"]!!.remove(it.fileInfo)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    runOnUiThread {

                        (adapter!!.items as ArrayList<FileItem>).removeAll(selected)
                        //列表为空时重建所有标签
                        if (adapter!!.items.size != 0) {
                            // Only the current folder tab and the all-media tab change in size, so
                            // only their labels are refreshed.
                            updateTabText(allKey)
                            updateTabText("_al0_al_")
                            adapter!!.notifyDataSetChanged()
                        } else {
                            setupTabs()
                        }

                        // size was summed on the background thread before this block was posted,
                        // so it already holds the freed byte count.
                        context.toast("${size.formatSize()} 空间已经释放")
                        selected.clear()
                        updateSelectionUi()
                        hideLoading()
                        showDeleteAd()
                    }
                }
            } else {
                // In the all-media tab, each removed item leaves its folder list and the all-media
                // list; a folder list left empty is dropped so that setupTabs creates no tab for
                // it.
                try {
                    //从ALL文件夹里删除意欲删除的文件
                    selected.forEach {
                        val path = it.fileInfo.parentPath
                        context.refreshDirectory(path)
                        //根据父文件夹的路径，确定删除的文件在那个容器内
                        val parentPathName = folderName(path)
                        mediaMap[parentPathName]?.remove(it.fileInfo)
                        mediaMap["_al0_al_"]?.remove(it.fileInfo)
                        
                        //清理空的文件夹
                        if (mediaMap[parentPathName]!=null&&mediaMap[parentPathName]!!.size == 0) {
                            mediaMap.remove(parentPathName)
                        }

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                reloadMedia()
                runOnUiThread {
                    selected.clear()
                    updateSelectionUi()
                    setupTabs()
                    hideLoading()
                    context.toast("${size.formatSize()} 空间已经释放")
                    showDeleteAd()
                }
            }
        }
    }

    /**
     * Returns the first path segment below internal storage. For example, "<internal>/DCIM/Camera"
     * gives "DCIM" and "<internal>/Download" gives "Download", while the internal root itself
     * becomes the fixed fallback label.
     */
    private fun folderName(path: String): String {
        val replace = path.replace(context.internalStoragePath, "")
        return if (TextUtils.isEmpty(replace)) {
            "其他"
        } else {
            // Drops the slash left at the front after the internal prefix is removed; a path
            // outside internal storage keeps its own first segment, so "/storage/ABCD/x" gives
            // "storage".
            val substring = replace.substring(1)
            if (substring.contains("/")) {
                val indexOf = substring.indexOf("/")
                substring.substring(0, indexOf)
            } else {
                substring
            }
        }
    }


    private fun hideLoading() {
        try {
            // Any exception from dismiss is printed and ignored.
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the post-delete ad with a callback that ignores the result.
     */
    private fun showDeleteAd() {
        AdDisplayManager.showAd(
            this,
            "file_delete_after_standalone",
            DeleteAdCallback()
        )
    }

    private fun observeImages() {
        // Registers the observer and then triggers the load; every later emission, including those
        // caused by reloadMedia, also goes to handleMediaList.
        fileDataProvider.imageList.observe(this) { medias ->
            handleMediaList(medias)
        }
        fileDataProvider.loadImages()
    }

    private fun observeVideos() {
        fileDataProvider.videoList.observe(this) { medias ->
            handleMediaList(medias)
        }
        fileDataProvider.loadVideos()
    }

    /**
     * Triggers the provider load that matches mediaType, and an unknown or null type does nothing;
     * results arrive through the observers registered in init.
     */
    fun reloadMedia() {
        // 通用重新加载逻辑
        when (mediaType) {
            "media_type_image" -> fileDataProvider.loadImages()
            "media_type_video" -> fileDataProvider.loadVideos()
            "media_type_bigfile" -> fileDataProvider.loadBigFiles()
            "media_type_audio" -> fileDataProvider.loadAudios()
            "media_type_doc" -> fileDataProvider.loadDocuments()
        }
    }


    private fun showLoading(isError: Boolean) {
        // Does nothing once the activity is no longer valid; otherwise a single dialog is created
        // on first use and reused, with isError forwarded to it.
        if (!DimensionHelper.isActivityValid(this)) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = FullScreenDialog(this)
        }
        loadingDialog?.show(isError)
    }


    /**
     * Rebuilds mediaMap from scratch on every emission: the all-media key gets a copy of the whole
     * list, and each item is filed under folderName of its parent path. For example, items in
     * DCIM/Camera, DCIM/Screenshots and Download give all=3, DCIM=2 and Download=1.
     */
    private fun handleMediaList(medias: List<Medium>) {
        if (medias.isEmpty()) {
            // An empty list finishes the activity; the map and the tabs are still rebuilt below.
            finish()
        }
        //清除之前的数据
        mediaMap.clear()
        //放入ALL
        mediaMap["_al0_al_"] = ArrayList(medias)

        medias.forEach {
            val parentPathName = folderName(it.parentPath)
            if (mediaMap.containsKey(parentPathName)) {
                mediaMap[parentPathName]!!.add(it)
            } else {
                val arrayListOf = arrayListOf(it)
                mediaMap[parentPathName] = arrayListOf
            }
        }
        setupTabs()
    }

    /**
     * Relabels the tab whose tag equals key with the summed byte size of mediaMap[key]; the
     * all-media tab uses a string resource, and folder tabs show the key followed by the size in
     * parentheses.
     */
    private fun updateTabText(key: String) {
        val selectLength = mediaMap[key]
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)!!
            if (tab.tag == key) {
                // Only reached when a tab carries this key, and the !! assumes mediaMap still
                // holds a list for it.
                val sum = selectLength!!.sumOf { it.size }
                if (key == "_al0_al_") {
                    tab.text = getString(R.string.linka0, sum.formatSize())
                } else {
                    tab.text = "$key${String.format("(%s)", sum.formatSize())}"
                }
                break
            }
        }
    }

    private fun selectFirstTab() {
        binding.tabLayout.getTabAt(0)!!.select()
    }

    /**
     * 根据mediaMap重建标签：一个“全部”标签，其余每个文件夹一个标签
     */
    private fun setupTabs() {
        context.config.refresh()
        // Empties the tab bar so that it matches the current mediaMap.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Changing tab clears the selection and select-all state, stores the key in allKey and
            // fills the adapter with new FileItems, so earlier check flags do not carry over.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selected.clear()
                updateSelectionUi()
                allSelected = false
                binding.setAllSelected(allSelected)
                val key = tab.tag as String
                allKey = key
                // A tag with no list in mediaMap leaves the adapter showing the previous tab's
                // items.
                if (mediaMap.containsKey(key)) {
                    val convert = mediaMap[key]!!.map { mediaItem ->
                        FileItem(mediaItem)
                    }
                    if (mediaType == "media_type_video") {
                        binding.tvTitle.text = getString(R.string.linkxq, convert.size)
                    } else if (mediaType == "media_type_image") {
                        binding.tvTitle.text = getString(R.string.linkix, convert.size)
                    } else if (mediaType == "media_type_doc") {
                        binding.tvTitle.text = getString(R.string.linkiv, convert.size)
                    } else if (mediaType == "media_type_audio") {
                        binding.tvTitle.text = getString(R.string.linkir, convert.size)
                    } else if (mediaType == "media_type_bigfile") {
                        binding.tvTitle.text = getString(R.string.linkin, convert.size)
                    }
                    adapter!!.items = convert
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val key = tab.tag as String
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // The all-media tab is added first so that selectFirstTab lands on it; folder tabs follow
        // in the map's iteration order, which ConcurrentHashMap does not sort.
        if (mediaMap.size != 0) {
            val selectLength = mediaMap["_al0_al_"]
            val sum = selectLength!!.sumOf { it.size }
            val text = getString(R.string.linka0, sum.formatSize())
            val tab = binding.tabLayout.newTab().setText(text)
            tab.tag = "_al0_al_"
            binding.tabLayout.addTab(tab)
            mediaMap.entries.forEach { mediaLength ->
                val key = mediaLength.key
                val value = mediaLength.value

                if (key != "_al0_al_") {
                    val sum = value.sumOf { it.size }
                    val text = "$key${String.format("(%s)", sum.formatSize())}"
                    val tab = binding.tabLayout.newTab().setText(text)
                    tab.tag = key
                    binding.tabLayout.addTab(tab)
                }
            }
        } else {
            // 添加“全部”选项卡
            val text = getString(R.string.linka0, "0M")
            val tab = binding.tabLayout.newTab().setText(text)
            tab.tag = "_al0_al_"
            // Seeds an empty all-media list so that later lookups under that key find a list.
            mediaMap["_al0_al_"] = arrayListOf()
            binding.tabLayout.addTab(tab)
        }
        // The delayed select fires onTabSelected for the first tab, which is the step that fills
        // the adapter.
        binding.tabLayout.postDelayed({ selectFirstTab() }, 100)

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds selected from the items' isSelected flags on return, for example from the
        // preview screen, and drops any item whose path is empty.
        try {
            val invalidity = arrayListOf<FileItem>()
            if (adapter!=null) {
                selected.clear()
                //无效数据删除
                (adapter!!.items as List<FileItem>)
                    .filter { it.isSelected }
                    .forEach {
                        if (it.fileInfo.path.isNotEmpty()) {
                            selected.add(it)
                        } else {
                            invalidity.add(it)
                        }
                    }
            }
            (adapter!!.items as ArrayList<FileItem>).removeAll(invalidity)
            adapter!!.items = adapter!!.items as ArrayList<FileItem>
            // Every remaining item checked gives true, and an empty list with nothing selected
            // also gives true, since 0 == 0.
            allSelected = adapter!!.items.size == selected.size
            binding.setAllSelected(allSelected)
            updateSelectionUi()
            if (adapter!=null) {
                adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the set-up in order: launch extras, the adapter and click handling, the per-type
     * observer and load, analytics, the ad, the button handlers and finally the storage permission
     * request.
     */
    override fun init() {
        context = baseContext
        checkOtgPath()

        mediaType = intent.getStringExtra("media_type")
        id =  intent.getIntExtra("id", -1)
        source = intent.getStringExtra("source")

        binding.ivBack.setOnClickListener {
            if (!isFinishing && !isDestroyed) {
                finish()
            }
        }
        ViewUtils.applyTouchFeedback(binding.ivBack)
        // The same provider singleton is observed here and reloaded later by reloadMedia.
        fileDataProvider = FileDataProvider.getInstance()
        adapter = MultiTypeAdapter()
        val button = object : ItemClickListener<FileItem> {
            override fun onItemClick(fileItem: FileItem?, position: Int) {

                // Publishes the full current list to the preview provider before opening the
                // preview at the tapped position.
                val live = FileManagerDataProvider.getInstance().previewList
                live.setValue(adapter!!.items as MutableList<FileItem>)
                LbesecFileManagerPreviewActivity.start(
                    this@LbesecFileManagerActivity,
                    mediaType,
                    position,
                    source,
                    id
                )
            }

            override fun onCheckClick(fileItem: FileItem?) {
                // Reads isSelected before it is flipped: a checked item leaves selected, and an
                // unchecked one joins it and is tracked. With 5 items and 4 checked, checking the
                // fifth makes selected.size 5 and allSelected true.
                if (fileItem!!.isSelected) {
                    selected.remove(fileItem)
                } else {
                    selected.add(fileItem)
                    val builder = JsonBuilder()
                    builder.put("source", source)
                    builder.put("type", statsType)
                    Analytics.track("event_file_selected_click", builder.build())
                }
                allSelected = adapter!!.items.size == selected.size
                updateSelectionUi()
                binding.setAllSelected(allSelected)
                // Flipped only after the list update, so the test above sees the old state.
                fileItem.isSelected = !fileItem.isSelected
                adapter!!.notifyDataSetChanged()
            }
        }

        when (mediaType) {
            "media_type_image", "media_type_video" -> {
                if (mediaType == "media_type_video") {
                    statsType = "video"
                    binding.tvFileType.setText(R.string.linkxp)
                    observeVideos()
                } else if (mediaType == "media_type_image") {
                    statsType = "picture"
                    binding.tvFileType.setText(R.string.linkl4)
                    observeImages()
                }
                // Both media types share a three-column grid with horizontal padding taken from a
                // dimension resource.
                adapter!!.register(FileItem::class, MediaAdapter(button, mediaType))
                val layoutManager = GridLayoutManager(this, 3)
                val gridSpacingPx = resources.getDimensionPixelOffset(R.dimen.linku)
                binding.fileRecycler.layoutManager = layoutManager
                binding.fileRecycler.setPadding(gridSpacingPx, 0, gridSpacingPx, 0)
            }

            "media_type_audio", "media_type_doc", "media_type_bigfile" -> {
                // The audio, document and big-file types use a single-column list.
                adapter!!.register(FileItem::class, OtherFileAdapter(button))
                val layoutManager = LinearLayoutManager(this)
                binding.fileRecycler.layoutManager = layoutManager
                when (mediaType) {
                    "media_type_doc" -> {
                        binding.tvFileType.setText(R.string.linkiu)
                        statsType = "document"
                        fileDataProvider.documentList.observe(this) { medias ->
                            handleMediaList(medias)
                        }
                        FileDataProvider.getInstance().loadDocuments()

                    }
                    "media_type_bigfile" -> {
                        binding.tvFileType.setText(R.string.linkis)
                        statsType = "big_file"
                        fileDataProvider.bigFileList.observe(this) { medias ->
                            handleMediaList(medias)
                        }
                        FileDataProvider.getInstance().loadBigFiles()
                    }
                    "media_type_audio" -> {
                        binding.tvFileType.setText(R.string.linkiq)
                        statsType = "voice"
                        fileDataProvider.audioList.observe(this) { medias ->
                            handleMediaList(medias)
                        }
                        FileDataProvider.getInstance().loadAudios()

                    }
                }
            }
        }
        val map = JsonBuilder()
        map.put("source", source)
        map.put("type", statsType)
        Analytics.track("event_file_page_show", map.build())

        binding.fileRecycler.setAdapter(adapter)

        binding.setAllSelected(allSelected)

        // 根据不同的媒体类型选择对应的广告位
        adPlacement = when (mediaType) {
            "media_type_doc" -> "file_doc_return_standalone"
            "media_type_bigfile" -> "file_big_return_standalone"
            "media_type_audio" -> "file_vioce_return_standalone"
            "media_type_image" -> "file_pic_return_standalone"
            "media_type_video" -> "file_video_return_standalone"
            else -> ""
        }

        // The return ad for the chosen placement is only requested while the activity is valid.
        if (DimensionHelper.isActivityValid(this)) {
            AdDisplayManager.showAdIfEnabled(this, adPlacement)
        }

        binding.tvDelete.setOnClickListener {
            // ClickFilter drops repeated taps on this view.
            if (ClickFilter.getInstance()!!.isRepeatClick(it)){
                return@setOnClickListener
            }
            val mapData = JsonBuilder()
            mapData.put("type", statsType)
            Analytics.track("event_file_delete_click", mapData.build())
            Analytics.track("event_file_delete_dialog_show", mapData.build())
            DeleteConfirmDialog.show(
                this,
                getString(R.string.linkg8),
                getString(R.string.linkg9),
                { v: View? ->
                    Analytics.track("event_file_delete_dialog_confirm", mapData.build())
                    AppLog.debug("delete files")
                    try {
                        // deleteFiles only starts the background job here; errors inside that job
                        // are caught there, not by this catch.
                        deleteFiles()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                },
                { v: View? ->
                    Analytics.track("event_file_delete_dialog_cancel", mapData.build())
                }
            )
        }

        binding.ivSelectAll.setOnClickListener {
            // Tracking fires only when the selection is being turned on, and the toggle then flips
            // from the current state.
            if(!allSelected){
                val mapData = JsonBuilder()
                mapData.put("source", source)
                mapData.put("type", statsType)
                Analytics.track("event_file_selected_click", mapData.build())
            }
            selectAll(!allSelected)
        }

        // Asks for read and write storage access with request code 0 when either is missing; the
        // answer arrives through onRequestPermissionsResult.
        if(!EasyPermissions.hasPermissions(context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "当前功能需要存储权限", 0,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.linkm
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Analytics.onPermissionGranted()
        // The observer registered in init picks up this reload and rebuilds the tabs.
        reloadMedia()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        context.toast(R.string.linkoq)
        // A permission denied with "don't ask again" can only be granted from the app settings
        // screen, so the settings dialog is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .build().show()
        }
    }

}
