/*
 * Small view helpers: visibility setters, stopping a Lottie animation only when it is running,
 * hiding the keyboard, and an input filter that drops Han characters.
 */
package com.zalsarix.server.ctselves.utils

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.airbnb.lottie.LottieAnimationView

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun LottieAnimationView.stopAnimationIfPlaying() {
    // cancelAnimation is called only when the animation is running.
    if (isAnimating) cancelAnimation()
}

/** Closes the soft keyboard that this view's window shows. */
fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/** Drops every Chinese (CJK ideograph) character that is typed or pasted. */
fun getForbidChineseInputFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
    val kept = StringBuilder()
    for (i in start until end) {
        val c = source[i]
        // Each char is checked by its Unicode script, and only non-Han chars are kept.
        if (Character.UnicodeScript.of(c.code) != Character.UnicodeScript.HAN) kept.append(c)
    }
    // Returning null keeps the input as typed. Otherwise the kept text replaces it, so typing
    // "a中b" enters "ab".
    if (kept.length == end - start) null else kept
}
