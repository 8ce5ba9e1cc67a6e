/*
 * Builds half-second integer animators that clear their own listeners when they end.
 */
package com.torsavio.library.common.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

object AnimationHelper {
    internal val sArgbEvaluator by lazy { ArgbEvaluator() }

    fun createAnimator(
        start: Int, end: Int, listener: ValueAnimator.AnimatorUpdateListener
    ): ValueAnimator =
        ValueAnimator.ofInt(start, end).apply {
            addUpdateListener(listener)
            duration = 500L
            // This also removes the update listener added above, so restarting this animator after
            // it ends reports nothing.
            addListener(AnimationEndListener(this))
        }
}
