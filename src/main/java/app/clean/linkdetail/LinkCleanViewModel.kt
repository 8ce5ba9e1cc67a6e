package app.clean.linkdetail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.model.clean.item.CleanItem
import app.util.ResultCallback
import com.torsavio.library.function.clean.WxCleanManager
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel

/**
 * State of the WeChat clean page: the junk types found, their total and the size picked. A type
 * starts picked when all its files are picked by default.
 */
class LinkCleanViewModel : BaseAdViewModel() {
    val items = MutableLiveData<List<CleanItem>>()
    val selectedSize = MutableLiveData<Long>()
    val totalSize = MutableLiveData<Long>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Scans WeChat's folders in the background and publishes the types found, then the total,
     * then the size picked.
     */
    fun startClean() {
        Thread {
            val manager = WxCleanManager.getInstance()
            if (!manager.scan()) return@Thread
            val list = ArrayList<CleanItem>()
            for (type in WxCleanManager.TYPES) {
                val files = manager.getJunkFiles(type.type)
                if (files.isNullOrEmpty()) continue
                list.add(CleanItem(type.type, type.title, files.sumOf { it.size }, files.all { it.selected }))
            }
            mainHandler.post {
                items.value = list
                totalSize.value = list.sumOf { it.size }
                selectedSize.value = pickedSize(list)
            }
        }.start()
    }

    fun toggleSelection(item: CleanItem) {
        item.selected = !item.selected
        val list = items.value ?: return
        // Republished so the grid redraws the check marks.
        items.value = list
        selectedSize.value = pickedSize(list)
    }

    /**
     * Deletes the picked types in the background and reports true on the main thread.
     */
    fun scan(callback: ResultCallback<Boolean>) {
        val types = items.value?.filter { it.selected }?.map { it.type } ?: emptyList()
        Thread {
            WxCleanManager.getInstance().clean(types)
            mainHandler.post { callback.onResult(true) }
        }.start()
    }

    fun cancelScan() {
        WxCleanManager.getInstance().cancel()
    }

    private fun pickedSize(list: List<CleanItem>): Long = list.filter { it.selected }.sumOf { it.size }
}
