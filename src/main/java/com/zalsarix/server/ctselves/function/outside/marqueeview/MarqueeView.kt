/*
 * A ViewFlipper with one single-line TextView per message, flipping every 3000 ms. Each flip
 * slides the new line in from one height below while the old one slides up and out, over 500 ms.
 */
package com.zalsarix.server.ctselves.function.outside.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * Shows one line of a list at a time and flips up to the next one at a fixed interval.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    companion object {
        private const val INTERVAL = 3000
        private const val ANIM_DURATION = 500L
    }

    private val messages = ArrayList<CharSequence>()

    init {
        flipInterval = INTERVAL
    }

    /**
     * Replaces the shown lines with [list] and starts flipping through them when there is more
     * than one.
     */
    fun startWithList(list: List<CharSequence>) {
        // The old lines and any running flip are cleared first. Calling again, even with the same
        // list, starts over from the first line.
        stopFlipping()
        removeAllViews()
        clearAnimation()
        messages.clear()
        // The list is copied, so later changes to the caller's list do not show here.
        messages.addAll(list)
        if (messages.isEmpty()) {
            return
        }
        for (message in messages) {
            addView(createTextView(message))
        }
        // A single line is shown without flipping.
        if (messages.size > 1) {
            inAnimation = slide(1f, 0f)
            outAnimation = slide(0f, -1f)
            startFlipping()
        }
    }

    private fun createTextView(text: CharSequence): TextView {
        val textView = TextView(context)
        // Long lines stay on one line and end in an ellipsis.
        textView.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        textView.setSingleLine()
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.text = text
        return textView
    }

    /**
     * fromY and toY are fractions of the view's own height: 1 is one full height below, and -1 is
     * one full height above.
     */
    private fun slide(fromY: Float, toY: Float): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        )
        animation.duration = ANIM_DURATION
        return animation
    }
}
