package com.torsavio.library.function.clean

import android.os.Environment
import java.io.File

/**
 * Finds WeChat's junk on shared storage, sorted by type (257..273), and deletes the types picked.
 * A type is a set of folder names under WeChat's MicroMsg folders; every file below such a folder
 * is junk of that type. Caches, temporary files, logs and moments cache (257, 258, 259, 263) are
 * picked by default; the user's own chats, media and files are not.
 */
class WxCleanManager private constructor() {

    class JunkFile(val file: File, val size: Long) {
        var selected = false
    }

    class JunkType(val type: Int, val title: String, val folders: Set<String>)

    private val junkFiles = LinkedHashMap<Int, MutableList<JunkFile>>()

    @Volatile
    private var cancelled = false

    var root: File = Environment.getExternalStorageDirectory()

    /** MicroMsg folders of WeChat: the app's data folder and the older shared folder. */
    private fun wechatRoots(): List<File> = listOf(
        File(root, "Android/data/com.tencent.mm/MicroMsg"),
        File(root, "tencent/MicroMsg")
    )

    /**
     * True when a WeChat folder holds any file of a junk type.
     */
    fun needClean(): Boolean = wechatRoots().any { hasTypedFile(it) }

    fun isCleanAvailable(): Boolean = needClean()

    /**
     * The last scan's files of one type, or null when the scan found none.
     */
    @Synchronized
    fun getJunkFiles(type: Int): List<JunkFile>? = junkFiles[type]

    fun getTitle(type: Int): String = TYPES.first { it.type == type }.title

    /**
     * Walks WeChat's folders (on the caller's thread) and keeps what it finds by type. Returns
     * false when cancelled.
     */
    fun scan(): Boolean {
        cancelled = false
        val found = LinkedHashMap<Int, MutableList<JunkFile>>()
        for (dir in wechatRoots()) {
            if (!collect(dir, null, found)) return false
        }
        synchronized(this) {
            junkFiles.clear()
            junkFiles.putAll(found)
        }
        return true
    }

    /**
     * Deletes every file of the given types and forgets them. Returns the bytes freed.
     */
    fun clean(types: Collection<Int>): Long {
        var freed = 0L
        for (type in types) {
            val files = synchronized(this) { junkFiles.remove(type) } ?: continue
            for (junk in files) {
                if (junk.file.delete()) freed += junk.size
            }
        }
        return freed
    }

    fun cancel() {
        cancelled = true
    }

    private fun collect(dir: File, type: JunkType?, found: MutableMap<Int, MutableList<JunkFile>>): Boolean {
        for (file in dir.listFiles() ?: return true) {
            if (cancelled) return false
            if (file.isDirectory) {
                val fileType = type ?: typeOf(file)
                if (!collect(file, fileType, found)) return false
            } else if (type != null) {
                val junk = JunkFile(file, file.length())
                junk.selected = type.type in DEFAULT_SELECTED
                found.getOrPut(type.type) { ArrayList() }.add(junk)
            }
        }
        return true
    }

    private fun hasTypedFile(dir: File, typed: Boolean = false): Boolean {
        for (file in dir.listFiles() ?: return false) {
            if (file.isDirectory) {
                if (hasTypedFile(file, typed || typeOf(file) != null)) return true
            } else if (typed) {
                return true
            }
        }
        return false
    }

    private fun typeOf(dir: File): JunkType? = TYPES.firstOrNull { dir.name.lowercase() in it.folders }

    companion object {
        private val INSTANCE = WxCleanManager()

        /** Types picked for cleaning when a scan finds them. */
        val DEFAULT_SELECTED = setOf(257, 258, 259, 263)

        val TYPES = listOf(
            JunkType(257, "缓存垃圾", setOf("cache")),
            JunkType(258, "临时文件", setOf("cdntemp", "tmp", "temp")),
            JunkType(259, "日志文件", setOf("xlog", "crash", "locallog")),
            JunkType(260, "聊天图片", setOf("image2", "image")),
            JunkType(261, "聊天视频", setOf("video")),
            JunkType(262, "语音消息", setOf("voice2", "voice")),
            JunkType(263, "朋友圈缓存", setOf("sns")),
            JunkType(264, "接收文件", setOf("download")),
            JunkType(265, "表情", setOf("emoji")),
            JunkType(266, "头像", setOf("avatar")),
            JunkType(267, "收藏", setOf("favorite")),
            JunkType(268, "小程序", setOf("wxacache", "wxafiles")),
            JunkType(269, "网页缓存", setOf("webview", "webcache")),
            JunkType(270, "录音", setOf("record")),
            JunkType(271, "音乐", setOf("music")),
            JunkType(272, "附件", setOf("attachment")),
            JunkType(273, "其他", setOf("other"))
        )

        fun getInstance(): WxCleanManager = INSTANCE
    }
}
