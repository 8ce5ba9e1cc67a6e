package app.library.core.system.process

import android.graphics.drawable.Drawable

/**
 * An app that has run lately: its package, icon and, once looked up, its label.
 */
class RunningAppInfo(val pkgName: String?, val icon: Drawable?) {
    var appName: String? = null
}
