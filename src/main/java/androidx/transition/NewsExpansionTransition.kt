/*
 * Animates a move from one scene to another with bitmap snapshots. For each view, the capture step
 * records its layout bounds, its parent and its position on screen. The animator then draws two
 * snapshots in the overlay of the scene root's grandparent. It clips and moves a snapshot of the
 * start parent's root layout along the path motion toward the end view's screen position. After
 * that it crossfades a snapshot of the end background into the real end view. The hidden end view
 * is shown again and both overlay drawables are removed when the outer set ends.
 */
package androidx.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.Property
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import base.render.app.core.lib.util.ViewSnapshots
import com.zalsarix.server.ctselves.function.outside.FloatingNewsCollapseView
import com.smoothandroid.server.ctslink.R
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class NewsExpansionTransition : Transition() {

    /**
     * Shared buffer for getLocationOnScreen, so each capture copies its two values out at once.
     */
    private val screenLocation = IntArray(2)

    /**
     * Moves a drawable's top-left corner while keeping its width and height; get returns null, so
     * no current position can be read back.
     */
    private val positionProperty = object : Property<Drawable, PointF>(PointF::class.java, "position") {
        override fun get(drawable: Drawable): PointF? {
            return null
        }

        override fun set(drawable: Drawable, topLeft: PointF) {
            val roundToInt = topLeft.x.roundToInt()
            val roundToInt2 = topLeft.y.roundToInt()
            // For example, bounds 0,0,200,100 and point (10.4, 20.6) become 10,21,210,121.
            drawable.setBounds(roundToInt, roundToInt2, drawable.bounds.width() + roundToInt, drawable.bounds.height() + roundToInt2)
        }
    }

    companion object {

        /**
         * Maps the fraction to a clip level from 10000 (full) down to 0; fraction 0.25 gives 7500.
         * The end snapshot turns opaque once the level reaches a positive minLevel.
         */
        private fun updateClipLevel(minLevel: Ref.IntRef, endSnapshotDrawable: BitmapDrawable, startSnapshotDrawable: ClipDrawable, animator: ValueAnimator) {
            val level = 10000 - (animator.animatedFraction * 10000).toInt()
            if (minLevel.element > 0 && level <= minLevel.element) {
                endSnapshotDrawable.alpha = 255
            }
            startSnapshotDrawable.level = level
        }

        /**
         * At fraction 0.5 the snapshot alpha is 127 and the real view's alpha is 0.5; the cast
         * relies on createAnimator's type check.
         */
        private fun updateFadeAlpha(endSnapshotDrawable: BitmapDrawable, endView: View, animator: ValueAnimator) {
            val animatedFraction = animator.animatedFraction
            endSnapshotDrawable.alpha = (255 * (1.0f - animatedFraction)).toInt()
            (endView as FloatingNewsCollapseView).alpha = animatedFraction
        }
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        // Returns only when all three hold, which leaves the values map empty, so createAnimator
        // later finds no parent and returns null.
        if (!ViewCompat.isLaidOut(view) && view.width == 0 && view.height == 0) {
            return
        }
        val map = transitionValues.values
        // Relative to the parent; only its width and height are read later.
        map["news:changeBounds:bounds"] = Rect(view.left, view.top, view.right, view.bottom)
        transitionValues.values["android:changeBounds:parent"] = transitionValues.view.parent
        transitionValues.view.getLocationOnScreen(screenLocation)
        transitionValues.values["android:changeBounds:windowX"] = Integer.valueOf(screenLocation[0])
        transitionValues.values["android:changeBounds:windowY"] = Integer.valueOf(screenLocation[1])
    }

    /**
     * Fixed at 500, which matches the 300 ms phase plus the 200 ms fade built below.
     */
    override fun getDuration(): Long {
        return 500L
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) {
            return null
        }
        val startParent = startValues.values["android:changeBounds:parent"] as ViewGroup?
        val endParent = endValues.values["android:changeBounds:parent"] as ViewGroup?
        if (startParent == null || endParent == null) {
            return null
        }
        val endView = endValues.view
        if (endView !is FloatingNewsCollapseView) {
            return null
        }
        val startX = startValues.values["android:changeBounds:windowX"] as Int
        val startY = startValues.values["android:changeBounds:windowY"] as Int
        val endX = endValues.values["android:changeBounds:windowX"] as Int
        val endY = endValues.values["android:changeBounds:windowY"] as Int
        // These casts rely on captureValues having stored every key, which it does for any view
        // with a parent.
        val rect = startValues.values["news:changeBounds:bounds"] as Rect
        val rect2 = endValues.values["news:changeBounds:bounds"] as Rect

        // Snapshots are taken once, so the animation shows frozen images of both scenes.
        val bitmap = ViewSnapshots.capture(startParent.findViewById(R.id.root_layout))
        val bitmap2 = ViewSnapshots.capture(endParent.findViewById(R.id.iv_news_background))
        val mStartSnapshotDrawable = ClipDrawable(BitmapDrawable(bitmap), 48, 2)
        val mEndSnapshotDrawable = BitmapDrawable(bitmap2)
        mStartSnapshotDrawable.setBounds(startX, startY, rect.width() + startX, rect.height() + startY)
        mEndSnapshotDrawable.setBounds(endX, endY, rect2.width() + endX, rect2.height() + endY)
        // Checked after the drawables are built; returning here leaves them unused.
        if (sceneRoot.parent == null) {
            return null
        }
        if (sceneRoot.parent.parent == null) {
            return null
        }
        val viewGroup = sceneRoot.parent.parent as ViewGroup
        viewGroup.overlay.add(mStartSnapshotDrawable)
        viewGroup.overlay.add(mEndSnapshotDrawable)
        viewGroup.invalidate()
        // Starts fully unclipped.
        mStartSnapshotDrawable.level = 10000

        val animatorSet = AnimatorSet()
        val animatorSet2 = AnimatorSet()
        val minLevel = Ref.IntRef()
        // Applies only when the end top falls inside the start's vertical span. For example, start
        // height 1000 and end height 400 give minLevel 4000, which is reached at fraction 0.6;
        // until then the end snapshot stays hidden.
        if (endY > startY && endY < startY + rect.height()) {
            // Clip level at which the start snapshot has shrunk to the end snapshot's height
            minLevel.element = (rect2.height().toFloat() / rect.height() * 10000).toInt()
            mEndSnapshotDrawable.alpha = 0
        }
        val ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f)
        ofFloat.duration = 300L
        ofFloat.interpolator = AccelerateDecelerateInterpolator()
        ofFloat.addUpdateListener {
            updateClipLevel(minLevel, mEndSnapshotDrawable, mStartSnapshotDrawable, it)
        }
        // Same duration and interpolator as the clip animator, so moving and shrinking stay in
        // step.
        val animatorA = ObjectAnimatorUtils.ofPointF(mStartSnapshotDrawable, positionProperty, pathMotion.getPath(startX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat()))
        animatorA.duration = 300L
        animatorA.interpolator = AccelerateDecelerateInterpolator()
        // Attached to the outer set, so the real view stays hidden through both phases and cleanup
        // happens only after the fade.
        animatorSet.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                (endView as FloatingNewsCollapseView).alpha = 0.0f
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                (endView as FloatingNewsCollapseView).alpha = 1.0f
                viewGroup.overlay.remove(mStartSnapshotDrawable)
                viewGroup.overlay.remove(mEndSnapshotDrawable)
            }
        })
        animatorSet2.playTogether(ofFloat, animatorA)
        val ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f)
        ofFloat2.duration = 200L
        ofFloat2.interpolator = DecelerateInterpolator()
        ofFloat2.addUpdateListener {
            updateFadeAlpha(mEndSnapshotDrawable, endView, it)
        }
        // The clip and move run together, then the fade runs.
        animatorSet.playSequentially(animatorSet2, ofFloat2)
        return animatorSet
    }
}
