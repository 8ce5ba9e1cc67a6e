/*
 * Holds the tool screen's data: four fixed top-function entries and five file categories kept in
 * an insertion-ordered map. The map's order matches the list posted to the fragment's adapter.
 * loadData builds both on a Dispatchers.Default coroutine, posts them, then asks FileDataProvider
 * to load each file kind. When the provider publishes a list, the update methods sum its sizes
 * into the matching entity and return that entity's position in the map, so the fragment redraws
 * one row. loadCategories must fill the map before refreshFileData or either update method has any
 * effect.
 */
package com.zalsarix.server.ctselves.function.toolmanager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import app.base.ui.BaseViewModel
import app.dialog2.CleanEntity
import app.common.base.data.file.entity.DuplicateGroup
import com.smoothandroid.server.ctslink.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ToolManagerViewModel : BaseViewModel() {

    companion object {
        const val TYPE_MUSIC = "media_type_audio"                           // 音频
        const val TYPE_DOC = "media_type_doc"                               // 文档
        const val TYPE_MEDIA = "media_type_image"                           // 图片
        const val TYPE_BIG_FILE = "media_type_bigfile"                      // 大文件
        const val TYPE_REPEATED_FILE = "media_type_duplicate_file"          // 重复文件
    }

    /**
     * Insertion order is the row order of cleanEntities, so map position doubles as adapter index.
     * The same entity objects are posted to the list, so size updates change the displayed rows in
     * place.
     */
    @Suppress("SpellCheckingInspection")
    private val categories: LinkedHashMap<String, CleanEntity> = linkedMapOf()
    val topFunctions = MutableLiveData<List<ToolManagerTopFunctionEntity>>()
    val cleanEntities = MutableLiveData<List<CleanEntity>>()
    /**
     * The fragment redraws all category rows when this is true and then resets it to null.
     */
    val refreshSignal = MutableLiveData<Boolean>()

    /**
     * Insertion order is display order; postValue is used because this runs on a background
     * dispatcher.
     */
    private fun loadTopFunctions() {
        val functions = arrayListOf<ToolManagerTopFunctionEntity>()
        functions.add(
            ToolManagerTopFunctionEntity(
                R.drawable.linkx,
                R.drawable.linkga,
                R.string.linkcs,
                ToolManagerTopFunctionEntity.Type.GARBAGE_CLEAN
            )
        )
        functions.add(
            ToolManagerTopFunctionEntity(
                R.drawable.linkz,
                R.drawable.linkgc,
                R.string.linkcu,
                ToolManagerTopFunctionEntity.Type.WX_CLEAN
            )
        )
        functions.add(
            ToolManagerTopFunctionEntity(
                R.drawable.linkw,
                R.drawable.linkg_,
                R.string.linkcr,
                ToolManagerTopFunctionEntity.Type.BATTERY_SAVING
            )
        )
        functions.add(
            ToolManagerTopFunctionEntity(
                R.drawable.linky,
                R.drawable.linkgb,
                R.string.linkct,
                ToolManagerTopFunctionEntity.Type.SPEED_UP
            )
        )
        topFunctions.postValue(functions)
    }

    /**
     * With the map ordered big file, doc, audio, image, duplicate, an audio list of sizes 100 and
     * 250 sums to 350. If audio's stored total was 0, it becomes 350 and 2 is returned. An
     * unchanged total or an unknown type returns -1.
     */
    fun updateMediaSize(type: String, list: List<Medium>?): Int {
        val size = list.totalSizeOf()
        categories[type]?.also {
            if (it.totalSize != size) {
                it.totalSize = size
                var index = 0
                categories.forEach { (key, _) ->
                    if (key == type) return index
                    index++
                }
            }
        }
        return -1
    }

    fun updateDuplicateSize(type: String, list: List<DuplicateGroup>?): Int {
        // A null list counts as 0 bytes; otherwise each group's size value is added, so groups of
        // 10 and 30 give 40.
        val size = list?.fold(0L) { acc, group -> acc + group.size } ?: 0L

        categories[type]?.also {
            if (it.totalSize != size) {
                it.totalSize = size
                var index = 0
                categories.forEach { (key, _) ->
                    if (key == type) return index
                    index++
                }
            }
        }

        return -1
    }

    private fun List<Medium>?.totalSizeOf(): Long {
        // Null and empty lists both give 0.
        if (isNullOrEmpty()) return 0L
        var size = 0L
        for (medium in this) {
            size += medium.size
        }
        return size
    }

    /**
     * Clearing first makes repeated calls replace entries instead of adding to them. Each entity
     * starts at 0 bytes, so the first nonzero list counts as a change.
     */
    private fun loadCategories() {
        val list = mutableListOf<CleanEntity>()
        categories.clear()

        categories[TYPE_BIG_FILE] = CleanEntity(R.drawable.linkg3, R.string.linkcl, 0L, "media_type_bigfile", "big_file")
        categories[TYPE_DOC] = CleanEntity(R.drawable.linkg5, R.string.linkcm, 0L, "media_type_doc", "doc")
        categories[TYPE_MUSIC] = CleanEntity(R.drawable.linkg7, R.string.linkco, 0L, "media_type_audio", "music")
        categories[TYPE_MEDIA] = CleanEntity(R.drawable.linkg8, R.string.linkcp, 0L, "media_type_image", "picture")
        categories[TYPE_REPEATED_FILE] = CleanEntity(R.drawable.linkg9, R.string.linkcq, 0L, "media_type_duplicate_file", "repeat_file")
        categories.forEach { (_, entity) -> list.add(entity) }
        cleanEntities.postValue(list)
    }

    /**
     * Read by loadData; while it is false, loadData triggers a file refresh.
     */
    private val dataReady: AtomicBoolean = AtomicBoolean(false)

    /**
     * Returns when no categories exist yet, so early calls skip loading. Results arrive through
     * the provider's LiveData lists, which the fragment observes.
     */
    fun refreshFileData() {
        // 获取多媒体文件
        if (categories.size == 0) return
        FileDataProvider.getInstance().apply {
            prepare()
            loadBigFiles()
            loadDocuments()
            loadAudios()
            loadImages()
            loadDuplicateFiles()
        }
    }

    fun loadData() {
        // Order matters: categories must exist before refreshFileData passes its empty check.
        viewModelScope.launch(Dispatchers.Default) {
            loadTopFunctions()
            loadCategories()
            if (!dataReady.get()) refreshFileData()
        }
    }

}
