package shared.page.lifecycle

import android.app.Activity
import java.util.WeakHashMap

/**
 * One helper per page (activity), created on first use and dropped by [release] when the page is
 * destroyed.
 */
class PageHelper private constructor() {

    fun release() {
        synchronized(pages) {
            pages.values.removeAll { it === this }
        }
    }

    companion object {
        private val pages = WeakHashMap<Activity, PageHelper>()

        @JvmStatic
        fun of(activity: Activity): PageHelper = synchronized(pages) {
            pages.getOrPut(activity) { PageHelper() }
        }
    }
}
