// Stand-in for Simple-Commons' Context extensions the file manager calls: storage volume paths
// and toasts (shown through the app's own ToastUtil, on the main thread).
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.util.ToastUtil

/** The root of each mounted storage volume, internal storage first. */
fun Context.getStorageDirectories(): Array<String> =
    getExternalFilesDirs(null).filterNotNull()
        .map { it.absolutePath.substringBefore("/Android/data/").trimEnd('/') }
        .distinct()
        .toTypedArray()

val Context.internalStoragePath: String
    get() = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/** The first removable volume, "" when there is none. */
val Context.sdCardPath: String
    get() = getStorageDirectories().firstOrNull { it != internalStoragePath } ?: ""

fun Context.toast(msg: String) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        ToastUtil.instance.showToast(this, msg, Toast.LENGTH_SHORT)
    } else {
        Handler(Looper.getMainLooper()).post { ToastUtil.instance.showToast(this, msg, Toast.LENGTH_SHORT) }
    }
}

fun Context.toast(id: Int) {
    toast(getString(id))
}
