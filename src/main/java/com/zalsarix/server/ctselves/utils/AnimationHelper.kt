/*
 * Builds property animators for views. One is a keyframed pulse-and-wiggle that scales and rotates
 * a view together. The other is a 500 ms integer animator that passes values to a listener and
 * detaches its listeners once it ends. sArgbEvaluator is a lazily created colour evaluator shared
 * by callers.
 */
package com.zalsarix.server.ctselves.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

object AnimationHelper {

    val sArgbEvaluator: ArgbEvaluator by lazy { ArgbEvaluator() }

    fun createScaleRotateAnimator(
        view: View,
        firstScale: Float,
        secondScale: Float,
        degree: Float,
        duration: Long,
        repeat: Boolean
    ): Animator {
        // Scale goes from 1 to firstScale at a quarter of the run, to secondScale at half, holds
        // until three quarters, then returns to 1. X and Y use the same keyframes, so the view
        // scales evenly.
        val scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, firstScale),
            Keyframe.ofFloat(0.5f, secondScale),
            Keyframe.ofFloat(0.75f, secondScale),
            Keyframe.ofFloat(1f, 1f)
        )

        val scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, firstScale),
            Keyframe.ofFloat(0.5f, secondScale),
            Keyframe.ofFloat(0.75f, secondScale),
            Keyframe.ofFloat(1f, 1f)
        )

        // Rotation alternates between -degree and degree every tenth of the run and ends at 0. For
        // example, degree 10 swings ±10° nine times before settling.
        val rotateValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -degree),
            Keyframe.ofFloat(0.2f, degree),
            Keyframe.ofFloat(0.3f, -degree),
            Keyframe.ofFloat(0.4f, degree),
            Keyframe.ofFloat(0.5f, -degree),
            Keyframe.ofFloat(0.6f, degree),
            Keyframe.ofFloat(0.7f, -degree),
            Keyframe.ofFloat(0.8f, degree),
            Keyframe.ofFloat(0.9f, -degree),
            Keyframe.ofFloat(1f, 0f)
        )
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleXValuesHolder, scaleYValuesHolder, rotateValuesHolder).apply {
            this.duration = duration
            // Without repeat the animator plays once. With repeat it restarts forever, and because
            // every holder starts and ends at rest the loop shows no jump.
            if (repeat) {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
        }
    }

    fun createIntAnimator(
        sCurrent: Int,
        sTarget: Int,
        updateListener: ValueAnimator.AnimatorUpdateListener
    ): ValueAnimator {
        val currentAnimator = ValueAnimator.ofInt(sCurrent, sTarget)
        currentAnimator.addUpdateListener(updateListener)
        currentAnimator.duration = 500
        currentAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing the listeners on end releases the caller's update listener. It also
                // removes this end listener, so restarting the same instance reports no further
                // values.
                currentAnimator.removeAllUpdateListeners()
                currentAnimator.removeAllListeners()
            }
        })
        return currentAnimator
    }
}
