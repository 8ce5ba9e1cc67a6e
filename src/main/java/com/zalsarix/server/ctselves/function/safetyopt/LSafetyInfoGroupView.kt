/*
 * Shows a titled group whose right-hand icon spins for a set time, after which the view grows
 * taller to reveal a list. The host registers the view as a lifecycle observer. onLifecycleCreate
 * starts the spin and posts stopRotateTask, which after rotateDuration runs onStopRotate, hides
 * the icon and calls startSpreadAnim. That animator drives setHeight and, when it ends, calls the
 * listener given to setOnSpreadEndListener. onLifecycleDestroy drops the pending task and cancels
 * both animations.
 */
package com.zalsarix.server.ctselves.function.safetyopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageRecyclerBinding
import app.base.ui.AppLifecycleObserver
import app.permission.withAttributes
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.utils.setInvisible
import com.zalsarix.server.ctselves.utils.setVisible
import app.log.AppLog

class LSafetyInfoGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), AppLifecycleObserver {

    private var spreadEndCallback: (() -> Unit)? = null

    private var rotateDuration: Long = 0
    private var spreadDuration: Long = 0

    private var spreadAnimator: Animator? = null

    private val rotateAnimation: RotateAnimation
    private val handler = Handler(Looper.getMainLooper())
    private val stopRotateTask: Runnable

    private val binding: ImageRecyclerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.smoothandroid.server.ctslink.R.layout.linkaq,
        this,
        true
    )

    init {

        // Styled attributes are read by index: 0 is the spin time (default 1000 ms), 1 is the
        // spread time (default 500 ms), 2 is the title.
        context.withAttributes(attrs, R.styleable.KSafetyInfoGroupView) {
            rotateDuration = it.getInteger(0, 1000)
                .toLong()
            spreadDuration = it.getInteger(1, 500)
                .toLong()
            val title =
                it.getString(2)
            binding.textView.text = title
        }

        // One turn about the icon's centre takes 500 ms and repeats until cancelled.
        // rotateDuration decides how long the spin lasts, so the default 1000 ms gives two turns.
        rotateAnimation = RotateAnimation(
            0F, 359F, Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F
        ).apply {
            repeatCount = Animation.INFINITE
            duration = 500
            interpolator = LinearInterpolator()
        }
        stopRotateTask = Runnable { onStopRotate() }
    }

    /**
     * Height the list needs to show every row without scrolling, at 41 dp per row plus vertical
     * padding. Example: 3 items at density 2 give 3 × 82 = 246 px plus padding. With no adapter
     * the count is 0 and only the padding remains.
     */
    private val fixRecyclerViewHeight: Int
        get() {
            val recycler: RecyclerView = binding.recyclerView
            val itemHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                41f,
                context.resources.displayMetrics
            ).toInt()
            AppLog.log("getFixRecyclerViewHeight::adapter::count::" + (recycler.adapter?.itemCount ?: 0))
            return (recycler.adapter?.itemCount ?: 0) * itemHeight + recycler.paddingTop + recycler.paddingBottom
        }

    private fun onStopRotate() {
        binding.apply {
            rotateAnimation.cancel()
            ivRight.setImageResource(com.smoothandroid.server.ctslink.R.drawable.linkfo)
            ivRight.setInvisible()
        }
        startSpreadAnim()
    }

    fun <VH : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VH>) {
        binding.recyclerView.adapter = adapter
    }

    fun setOnSpreadEndListener(callback: (() -> Unit)?) {
        spreadEndCallback = callback
    }

    /**
     * Grows this view from its current height by fixRecyclerViewHeight, so the adapter's item
     * count at this moment fixes the final size. The "height" property name makes ObjectAnimator
     * call setHeight on each frame.
     */
    fun startSpreadAnim() {
        val recycler: RecyclerView = binding.recyclerView
        recycler.setVisible()
        val currentHeight = height
        val rvHeight = fixRecyclerViewHeight
        AppLog.log("startSpreadAnim::height::" + currentHeight + "   rvHeight::" + rvHeight)
        spreadAnimator = ObjectAnimator.ofInt(this, "height", currentHeight, currentHeight + rvHeight).apply {
            duration = spreadDuration
            addListener(object : AnimatorListenerAdapter() {
                // Android also calls onAnimationEnd after cancel(), so the cancel in
                // onLifecycleDestroy can still reach the callback.
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    spreadEndCallback?.invoke()
                }
            })
            start()
        }
    }

    override fun onLifecycleCreate() {
        super<AppLifecycleObserver>.onLifecycleCreate()
        binding.ivRight.apply {
            setImageResource(com.smoothandroid.server.ctslink.R.drawable.linkfp)
            startAnimation(rotateAnimation)
        }
        handler.postDelayed(stopRotateTask, rotateDuration)
    }

    override fun onLifecycleDestroy() {
        super<AppLifecycleObserver>.onLifecycleDestroy()
        // Passing null removes every pending post, including stopRotateTask, so a destroyed view
        // does not start its spread.
        handler.removeCallbacksAndMessages(null)
        spreadAnimator?.cancel()
        rotateAnimation.cancel()
    }

    // Invoked by the "height" ObjectAnimator in startSpreadAnim.
    fun setHeight(height: Int) {
        // The cast throws when the view has no layout params yet. Reassigning them requests a new
        // layout so the change shows.
        val lp = layoutParams as ViewGroup.LayoutParams
        lp.height = height
        layoutParams = lp
    }

    /**
     * Refuses scrolling on both axes, so rows beyond the list's height stay hidden. This is why
     * the spread sizes the list to hold every row. The four-argument constructor is the one
     * RecyclerView uses for a layout manager named in XML.
     */
    class ForbidScrollLinearLayoutManager(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
        override fun canScrollVertically() = false
        override fun canScrollHorizontally() = false
    }
}
