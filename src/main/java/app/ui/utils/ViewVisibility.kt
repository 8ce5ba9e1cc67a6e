package app.ui.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View

// Kotlin extension forms of the Java helpers in this package.

fun View.show() = ViewUtilsKt.show(this)

fun View.hide() = ViewUtilsKt.hide(this)

fun SpannableStringBuilder.appendWithSpans(content: CharSequence, array: Array<out Any>, flags: Int) =
    SpannableUtilsKt.appendWithSpans(this, content, arrayOf(*array), flags)

fun dpToPx(dp: Int, context: Context): Int = DimensionUtilsKt.dpToPx(dp, context)
