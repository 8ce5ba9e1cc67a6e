/*
 * Styles a text view in code as the app's standard button, so it needs no drawable or style
 * resource.
 */
package com.zalsarix.server.ctselves.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The app's common action button: centred white text on a rounded blue background. */
class LCommonBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        val density = resources.displayMetrics.density
        // Sizes are dp times the screen density: 44 dp is 88 px at density 2.0. The 22 dp radius
        // below is half that height, so a button at its minimum height has fully round ends.
        minHeight = (44 * density).toInt()
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#1E6FFF"))
            cornerRadius = 22 * density
        }
    }
}
