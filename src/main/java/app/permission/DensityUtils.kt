package app.permission

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.view.View
import app.ui.utils.DimensionUtilsKt
import com.zenralix.matrix.SystemInfo

/**
 * Screen-size and page-state helpers shared by the screens.
 */
object DensityUtils {

    fun dpToPx(context: Context, dp: Int): Int = DimensionUtilsKt.dpToPx(dp, context)

    /** Same conversion with the system's density, for callers without a context. */
    fun dp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** A page can still show something: it exists and is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** Moves the view below the status bar. */
    @JvmStatic
    fun applyStatusBarOffset(view: View) = SystemInfo.offsetByStatusBar(view)

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
