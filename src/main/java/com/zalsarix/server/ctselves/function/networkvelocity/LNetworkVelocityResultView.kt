/*
 * A FrameLayout that shows one speed test metric as a title plus one of three states: an idle
 * placeholder, a loading icon that animates, or a formatted value with its unit. The title and
 * unit come from XML attributes that are read once in the constructor. The activity switches
 * states by calling showIdle, showLoading or setValue, each of which sets which child views are
 * visible.
 */
package com.zalsarix.server.ctselves.function.networkvelocity

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.BaseThreeTextBinding
import app.permission.TypedArrayHelper
import app.ui.utils.appendWithSpans
import app.ui.utils.dpToPx
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.utils.setGone
import com.zalsarix.server.ctselves.utils.setVisible

class LNetworkVelocityResultView : FrameLayout {

    /**
     * Inflated in a property initializer, which runs before the constructor body, so actionText
     * already exists when the title is set.
     */
    private val mBinding: BaseThreeTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.smoothandroid.server.ctslink.R.layout.linkas,
        this,
        true
    )

    private lateinit var mTitleStr: String
    /**
     * The spans are built once and reused on every setValue call, with the sizes converted from dp
     * to pixels.
     */
    private val largeSizeSpan = AbsoluteSizeSpan(dpToPx(24, context))
    private val boldSpan = StyleSpan(Typeface.BOLD)
    private lateinit var mUnitStr: String
    private val smallSizeSpan = AbsoluteSizeSpan(dpToPx(12, context))
    private var loadingAnimation: Animation? = null

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        TypedArrayHelper.withAttributes(context, attr, R.styleable.KNetworkVelocityResultView) {
            // Attribute index 0 is the title and index 1 is the unit, and a missing attribute
            // falls back to an empty string so both lateinit fields are always set.
            mTitleStr = it.getString(0) ?: ""
            mUnitStr = it.getString(1) ?: ""
        }
        mBinding.actionText.text = mTitleStr
        if (!ViewCompat.isAttachedToWindow(this)) {
            loadingAnimation?.cancel()
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    loadingAnimation?.cancel()
                }
            })
        }
    }

    fun showLoading() {
        // Loaded on first use and reused later, with a linear interpolator so it runs at a steady
        // speed.
        if (loadingAnimation == null) {
            loadingAnimation = AnimationUtils.loadAnimation(
                context,
                com.smoothandroid.server.ctslink.R.anim.app_network_velocity_result_view_loading
            )?.also {
                it.interpolator = LinearInterpolator()
            }
        }
        mBinding.tvGrade.setGone()
        mBinding.tvDef.setGone()
        mBinding.ivLoading.setVisible()
        mBinding.ivLoading.startAnimation(loadingAnimation)
    }

    fun showIdle() {
        mBinding.tvGrade.setGone()
        mBinding.tvDef.setVisible()
        mBinding.ivLoading.setGone()
        // Stops the loading animation as well as hiding its icon.
        mBinding.ivLoading.clearAnimation()
    }

    fun setValue(value: Float) {
        mBinding.ivLoading.clearAnimation()
        val style = SpannableStringBuilder()
        // For example, 12.5f gives "12.5" in 24dp bold, a space, then the unit in 12dp, and 3f
        // shows as "3.0" because Float.toString is used.
        style.appendWithSpans(
            value.toString(),
            arrayOf(largeSizeSpan, boldSpan), flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        style.append(" ")
        style.append(
            mUnitStr, smallSizeSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDef.setGone()
        mBinding.tvGrade.setVisible()
        mBinding.ivLoading.setGone()
        mBinding.tvGrade.text = style
    }
}
