/*
 * Builds the title bar in code: a 48 dp square back icon pinned to the start, and a title centred
 * over the whole bar. A click on the icon goes to whichever callback setOnBackCallBack stored
 * last.
 */
package com.zalsarix.server.ctselves.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.smoothandroid.server.ctslink.R

/** The app's title bar: a back button (id iv_left) and a centred title. */
class LCommonTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val titleView = TextView(context)
    /**
     * Null until setOnBackCallBack is called; until then a click on the back icon does nothing.
     */
    private var onBack: (() -> Unit)? = null

    init {
        val density = resources.displayMetrics.density
        minimumHeight = (48 * density).toInt()
        val back = ImageView(context).apply {
            // The fixed id lets screens find the back view by id, as they would in an inflated
            // layout.
            id = R.id.iv_left
            setImageResource(android.R.drawable.ic_menu_revert)
            setOnClickListener { onBack?.invoke() }
        }
        addView(back, LayoutParams((48 * density).toInt(), (48 * density).toInt(), Gravity.START or Gravity.CENTER_VERTICAL))
        titleView.setTextColor(Color.BLACK)
        titleView.textSize = 18f
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setOnBackCallBack(callback: () -> Unit) {
        onBack = callback
    }
}
