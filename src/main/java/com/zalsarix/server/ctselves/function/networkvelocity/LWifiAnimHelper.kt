/*
 * Drives a Lottie view's progress through three phases: a start phase from 0 to threshold, an
 * endless loop between threshold and 1, and an end phase back to 0 that then runs a caller
 * callback. Only one animator is held in currentAnimator, and every phase cancels the previous one
 * first. The start phase's end listener starts the loop on its own. Durations scale with the
 * composition duration delivered to the callback set in init, and pause, resume and destroy reach
 * the current animator.
 */
package com.zalsarix.server.ctselves.function.networkvelocity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.annotation.FloatRange
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.base.ui.AppLifecycleObserver
import com.airbnb.lottie.LottieAnimationView
import com.zalsarix.server.ctselves.utils.stopAnimationIfPlaying
import app.log.AppLog

class LWifiAnimHelper(val lottie: LottieAnimationView) : AppLifecycleObserver {
    /**
     * 开始检测时播放的动画，进度从0播放到 #threshold。
     *
     * 当此动画播放结束之后，立即开始播放 #loopAnimator。
     */
    private val startCheckAnimator by lazy {
        // Lazy, so threshold is read when this is first played, not at construction. The duration
        // is set again on each play.
        val startAnimator = ObjectAnimator.ofFloat(
            this@LWifiAnimHelper,
            "progress",
            0f,
            threshold
        )
        startAnimator.duration = durationFor(threshold)
        startAnimator.interpolator = LinearInterpolator()
        startAnimator.repeatCount = 0
        startAnimator
    }

    /**
     * Shared across plays. Its end callback starts the loop, and since cancelCurrentAnimator
     * removes all listeners, a cancelled start phase never reaches the loop.
     */
    private val startCheckAnimListener by lazy { CheckAnimEndListener(this) }

    /**
     * 检测过程中，在用户等待的过程中循环播放。
     */
    private val loopAnimator by lazy {
        // Each cycle runs threshold to 1 and back, so with threshold 0.866 it sweeps 0.134 of the
        // animation twice per repeat.
        val loopAnimator = ObjectAnimator.ofFloat(
            this@LWifiAnimHelper,
            "progress",
            threshold,
            1f,
            threshold
        )
        // loopDuration is read again on each play, so later updates to it reach this
        // animator.
        loopAnimator.duration = loopDuration
        loopAnimator.repeatCount = ObjectAnimator.INFINITE
        loopAnimator.interpolator = LinearInterpolator()
        loopAnimator
    }

    /**
     * 起始动画结束时的进度，也是循环动画的起止进度。
     */
    private var threshold = 0.866f
    /**
     * Stays 0 until the composition-loaded callback runs; until then durationFor returns 0.
     */
    private var duration = 0L
    private var loopDuration = 0L
    private var currentAnimator: Animator? = null

    fun endCheckAnimator(finishCall: () -> Unit) {
        AppLog.debug("velocity::endCheckAnimator")
        cancelCurrentAnimator()

        // Starts from the progress the view shows now, so ending mid-loop animates back from that
        // point without a jump.
        val endAnimator = ObjectAnimator.ofFloat(this, "progress", lottie.progress, 0.0f)
        // Nearer to 0 means shorter: with a 1000 ms composition and progress 0.5 this runs 500 ms.
        endAnimator.duration = durationFor(progress = lottie.progress)
        endAnimator.addListener(FinishListener(finishCall))
        currentAnimator = endAnimator
        endAnimator.start()
    }

    /**
     * Scales the composition duration by a progress fraction, e.g. 1000 ms and 0.866 give 866 ms;
     * returns 0 until the composition has loaded.
     */
    fun durationFor(@FloatRange(from = 0.0, to = 1.0) progress: Float) =
        (duration * progress).toLong()


    fun playCheckLoopAnim() {
        AppLog.debug("velocity::playCheckLoopAnim")
        cancelCurrentAnimator()
        loopAnimator.duration = loopDuration
        currentAnimator = loopAnimator
        currentAnimator?.start()
    }

    fun startCheckAnimator() {
        AppLog.debug("velocity::playStartCheckAnim")
        cancelCurrentAnimator()
        setProgress(0.0f)
        startCheckAnimator.duration = durationFor(threshold)
        startCheckAnimator.addListener(startCheckAnimListener)
        currentAnimator = startCheckAnimator
        currentAnimator?.start()
    }

    fun cancelCurrentAnimator() {
        AppLog.debug("velocity::recyclerCurrentAnimator$currentAnimator")
        currentAnimator?.let {
            // Listeners go before cancel because cancel also fires onAnimationEnd, which would
            // otherwise start the loop or run the end callback.
            it.removeAllListeners()
            it.cancel()
        }
        currentAnimator = null
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        cancelCurrentAnimator()
        lottie.stopAnimationIfPlaying()
    }

    override fun onLifecyclePause() {
        super.onLifecyclePause()
        currentAnimator?.pause()
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
        currentAnimator?.resume()
    }

    init {
        lottie.cancelAnimation()
        lottie.addLottieOnCompositionLoadedListener {
            AppLog.debug("duration::${it.duration}")
            duration = it.duration.toLong()
            // The loop covers the full round trip scaled by 1.6: 1000 ms and threshold 0.866 give
            // 1000 × 2 × 0.134 × 1.6 ≈ 428 ms.
            loopDuration = (duration * 2 * (1f - threshold) * 1.6f).toLong()
            AppLog.debug("mLoopAnimatorDuration::$loopDuration")
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    override fun onLifecycleAny() {
        super.onLifecycleAny()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    @Keep
    fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        lottie.setProgress(progress)
    }

    class FinishListener(private val finishCall: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            finishCall()
        }
    }

    /**
     * Chains the start phase into the loop once the start phase completes.
     */
    class CheckAnimEndListener(private val helper: LWifiAnimHelper) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            helper.playCheckLoopAnim()
        }
    }
}
