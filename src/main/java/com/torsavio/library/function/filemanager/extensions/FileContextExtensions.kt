package com.torsavio.library.function.filemanager.extensions

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import com.torsavio.library.function.filemanager.helpers.Config

val Context.config: Config
    get() = Config(applicationContext)

/** Removes the media store's entry for the file at path; false when none was removed. */
fun Context.deleteFromMediaStore(path: String): Boolean = try {
    contentResolver.delete(
        MediaStore.Files.getContentUri("external"),
        "${MediaStore.MediaColumns.DATA} = ?",
        arrayOf(path)
    ) > 0
} catch (e: Exception) {
    e.printStackTrace()
    false
}

/** Has the media scanner scan the folder (or file) at path again. */
fun Context.refreshDirectory(path: String) {
    MediaScannerConnection.scanFile(applicationContext, arrayOf(path), null, null)
}
