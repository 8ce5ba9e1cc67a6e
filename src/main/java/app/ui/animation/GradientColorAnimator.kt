/*
 * Paints a two-colour GradientDrawable as a view background and animates it. bind sets the start
 * colours, and attach sets two fixed target colours and installs the drawable. start runs a 0 to 1
 * animator whose frames blend each start colour toward its target. attach must run before start,
 * because before that both targets are 0, so the blend fades toward transparent.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.view.animation.Interpolator
import app.log.AppLog

class GradientColorAnimator {

    // 渐变动画插值器
    private var interpolator: Interpolator? = null
    private var animator : Animator? = null
    private var startColor = Color.WHITE
    private var endColor = Color.WHITE
    private val currentColors = intArrayOf(0, 0)
    private var drawable: GradientDrawable = GradientDrawable()
    private var evaluator : ArgbEvaluator = ArgbEvaluator()
    private fun updateColors(animation: ValueAnimator){
        val fraction = animation.animatedFraction
        val colors = intArrayOf(Color.WHITE, Color.WHITE)
        // animatedFraction already includes the interpolator, so colors[0] moves from startColor
        // to currentColors[0], and colors[1] from endColor to currentColors[1].
        colors[0] = evaluator.evaluate(fraction, startColor, currentColors[0]) as Int
        colors[1] = evaluator.evaluate(fraction, endColor, currentColors[1]) as Int
        AppLog.log( "color::$colors")
        drawable.colors = colors
    }
    fun setSteps(steps : Int){
        interpolator = LoggingInterpolator((steps-1).toFloat() / steps)
    }

    class LoggingInterpolator(fraction : Float) : Interpolator {
        /**
         * Returns input unchanged, so timing stays linear whatever steps was passed to setSteps.
         */
        override fun getInterpolation(input: Float): Float {
            AppLog.log("interpolator:$input")
            return input
        }
    }

    fun bind(start : Int, end : Int){
        startColor = start
        endColor = end
        AppLog.log("bind::start::$start  end::$endColor")
        drawable.colors = (intArrayOf(startColor, endColor))
    }

    fun attach(viewGroup: android.view.View){
        currentColors[0] = Color.parseColor("#FF17D9B6")
        currentColors[1] = Color.parseColor("#FF14A8CD")
        drawable.apply {
            colors = intArrayOf(startColor, endColor)
        }
        viewGroup.background = drawable
    }

    fun canAnimate() : Boolean{
        return true
    }

    fun cancel(){
        animator?.cancel()
    }

    /**
     * Cancels first so that two animators never write the drawable at once. ofFloat without a
     * target acts as a plain value animator, and a null interpolator (setSteps never called) makes
     * ValueAnimator fall back to linear.
     */
    fun start(duration : Long){
        cancel()
        val animator = ObjectAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            updateColors(it)
        }
        animator.interpolator = interpolator
        animator.duration = duration
        this.animator = animator
        animator.start()
    }

}
