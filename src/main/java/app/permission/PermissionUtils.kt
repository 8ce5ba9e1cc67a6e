/*
 * Runtime-permission checks go through ContextCompat, while usage access is an app-op granted in
 * system settings rather than through a runtime prompt.
 */
package app.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.core.content.ContextCompat

object PermissionUtils {

    @JvmStatic
    fun isPermissionDenied(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED

    /**
     * True as soon as one is denied; no permissions gives false.
     */
    @JvmStatic
    fun anyDenied(context: Context, vararg permissions: String): Boolean =
        permissions.any { isPermissionDenied(context, it) }

    /**
     * Keeps the input order and is empty when every permission is granted.
     */
    @JvmStatic
    fun getDeniedPermissions(context: Context, permissions: Array<String>): Array<String> =
        permissions.filter { isPermissionDenied(context, it) }.toTypedArray()

    /**
     * An empty array counts as granted, since all() of nothing is true.
     */
    @JvmStatic
    fun isAllGranted(grantResults: IntArray): Boolean =
        grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /** Usage access, which the running-app list needs, is granted to this app. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun checkPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        // MODE_DEFAULT and MODE_IGNORED both count as not granted.
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
