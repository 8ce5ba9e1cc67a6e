package lib.support.view.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.zenralix.matrix.SystemInfo

/**
 * Tells whether a view may still be updated: its activity, if it has one, is neither finishing
 * nor destroyed.
 */
object ViewChecker {

    @JvmStatic
    fun isValid(view: View?): Boolean {
        if (view == null) {
            return false
        }
        val activity = findActivity(view.context) ?: return true
        return SystemInfo.isActivityAlive(activity)
    }

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
