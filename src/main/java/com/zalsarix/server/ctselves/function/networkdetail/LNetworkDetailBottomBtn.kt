/*
 * A text button that switches between a default and an error background. Each drawable is loaded
 * on first use and then cached. currentBackground records which one is applied, so a repeated call
 * returns without touching the view; for example, a second changeToErrorColor finds
 * errorBackground equal to currentBackground and stops. The click listener is stored and also
 * passed to the view.
 */
package com.zalsarix.server.ctselves.function.networkdetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.smoothandroid.server.ctslink.R

class LNetworkDetailBottomBtn protected constructor(context: Context) : AppCompatTextView(context) {
    private var clickListener: View.OnClickListener? = null

    private var currentBackground: Drawable? = null
    private var defaultBackground: Drawable? = null
    private var errorBackground: Drawable? = null

    internal fun changeToDefColor() {
        // The default drawable is loaded only on the first call and then reused.
        defaultBackground = defaultBackground ?: ContextCompat.getDrawable(context, R.drawable.linko)

        if (currentBackground == defaultBackground) {
            return
        }

        this.background = defaultBackground
        currentBackground = defaultBackground
    }

    internal fun changeToErrorColor() {
        if (errorBackground == null) {
            errorBackground = ContextCompat.getDrawable(context, R.drawable.linkn)
        }

        if (errorBackground == currentBackground) {
            return
        }

        background = errorBackground
        currentBackground = errorBackground
    }

    /**
     * Keeps a reference to the listener and still registers it with the view, so clicks work as
     * usual.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) { this.clickListener = listener; super.setOnClickListener(listener) }
}
