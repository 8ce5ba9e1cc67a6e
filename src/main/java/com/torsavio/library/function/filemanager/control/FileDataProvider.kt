package com.torsavio.library.function.filemanager.control

import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.common.base.data.file.entity.DuplicateGroup
import app.common.base.data.file.entity.FileItem
import app.library.LibraryApp
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * The files of each category the file manager shows. Images, videos and audio come from the media
 * store plus a walk of internal storage (files the media scanner has not indexed yet); documents,
 * big files and duplicates come from the walk. Every load runs on one background thread and posts
 * its list to the matching LiveData, newest file first. Each list is its own main-thread message, so
 * a message that is never run loses only that list.
 *
 * The walk is done once and kept: prepare() drops it so the next load walks storage again. Kept
 * files are checked for existence on each load, so deleted files leave the lists without a new walk.
 */
class FileDataProvider private constructor() {

    val imageList = MutableLiveData<MutableList<Medium>>()
    val videoList = MutableLiveData<MutableList<Medium>>()
    val audioList = MutableLiveData<MutableList<Medium>>()
    val documentList = MutableLiveData<MutableList<Medium>>()
    val bigFileList = MutableLiveData<MutableList<Medium>>()
    val duplicateFileList = MutableLiveData<MutableList<DuplicateGroup>>()

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var walkedFiles: List<File>? = null

    /** Counts prepare() calls, so a walk that one overtook is not kept. */
    @Volatile
    private var generation = 0

    fun prepare() {
        generation++
        walkedFiles = null
    }

    fun reload() {
        prepare()
        loadImages()
        loadVideos()
        loadAudios()
        loadDocuments()
        loadBigFiles()
        loadDuplicateFiles()
    }

    fun loadImages() {
        executor.execute { publish(imageList, loadMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Medium.TYPE_IMAGE)) }
    }

    fun loadVideos() {
        executor.execute { publish(videoList, loadMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Medium.TYPE_VIDEO)) }
    }

    fun loadAudios() {
        executor.execute { publish(audioList, loadMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Medium.TYPE_AUDIO)) }
    }

    fun loadDocuments() {
        executor.execute {
            val list = walk().filter { typeOf(it.name) == Medium.TYPE_DOC }.map { toMedium(it) }
            publish(documentList, newestFirst(list))
        }
    }

    fun loadBigFiles() {
        executor.execute {
            val list = walk().filter { it.length() >= BIG_FILE_SIZE }.map { toMedium(it) }
            publish(bigFileList, newestFirst(list))
        }
    }

    /**
     * Files of equal length are hashed; files with equal MD5 make a group, oldest file first, so
     * the original is the one kept by default. Groups are listed largest first.
     */
    fun loadDuplicateFiles() {
        executor.execute {
            val groups = mutableListOf<DuplicateGroup>()
            walk().filter { it.length() > 0 }.groupBy { it.length() }.values
                .filter { it.size > 1 }
                .forEach { sameSize ->
                    sameSize.groupBy { md5(it) }
                        .filter { (md5, files) -> md5 != null && files.size > 1 }
                        .forEach { (md5, files) ->
                            val items = files.map { toMedium(it) }.sortedBy { it.modified }.map { FileItem(it) }
                            groups.add(DuplicateGroup(md5, ArrayList(items)))
                        }
                }
            groups.sortByDescending { it.size }
            publish(duplicateFileList, groups)
        }
    }

    private fun <T> publish(data: MutableLiveData<T>, value: T) {
        mainHandler.post { data.value = value }
    }

    private fun loadMedia(uri: Uri, type: Int): MutableList<Medium> {
        val byPath = LinkedHashMap<String, Medium>()
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        LibraryApp.context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            while (cursor.moveToNext()) {
                val file = File(cursor.getString(dataColumn) ?: continue)
                if (file.isFile) {
                    byPath[file.absolutePath] = toMedium(file, type)
                }
            }
        }
        walk().forEach {
            if (typeOf(it.name) == type && !byPath.containsKey(it.absolutePath)) {
                byPath[it.absolutePath] = toMedium(it, type)
            }
        }
        return newestFirst(byPath.values)
    }

    /** All visible files under internal storage; hidden files and folders are skipped. */
    private fun walk(): List<File> {
        val cached = walkedFiles
        if (cached != null) {
            return cached.filter { it.exists() }
        }
        val started = generation
        val files = ArrayList<File>()
        val folders = ArrayDeque<File>()
        folders.add(Environment.getExternalStorageDirectory())
        while (folders.isNotEmpty()) {
            val children = folders.removeFirst().listFiles() ?: continue
            for (child in children) {
                if (child.name.startsWith(".")) continue
                if (child.isDirectory) {
                    folders.add(child)
                } else if (child.isFile) {
                    files.add(child)
                }
            }
        }
        if (generation == started) {
            walkedFiles = files
        }
        return files
    }

    private fun toMedium(file: File, type: Int = typeOf(file.name)): Medium =
        Medium(file.name, file.absolutePath, file.parent ?: "", file.length(), file.lastModified(), type)

    private fun newestFirst(list: Collection<Medium>): MutableList<Medium> =
        list.sortedByDescending { it.modified }.toMutableList()

    private fun md5(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    companion object {
        /** 10 MB: a file this size or larger is a big file. */
        const val BIG_FILE_SIZE = 10L * 1024 * 1024

        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "webm", "m4v")
        private val AUDIO_EXTENSIONS = setOf("mp3", "wav", "aac", "flac", "ogg", "m4a", "amr", "wma")
        private val DOC_EXTENSIONS = setOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps", "csv")

        private val provider by lazy { FileDataProvider() }

        @JvmStatic
        fun getInstance(): FileDataProvider = provider

        private fun typeOf(name: String): Int = when (name.substringAfterLast('.', "").lowercase()) {
            in IMAGE_EXTENSIONS -> Medium.TYPE_IMAGE
            in VIDEO_EXTENSIONS -> Medium.TYPE_VIDEO
            in AUDIO_EXTENSIONS -> Medium.TYPE_AUDIO
            in DOC_EXTENSIONS -> Medium.TYPE_DOC
            else -> Medium.TYPE_OTHER
        }
    }
}
