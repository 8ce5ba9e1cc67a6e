package com.zalsarix.server.ctselves.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * Guide overlay: a mask over the whole screen with a rounded hole cut out around the part the guide
 * points at, a stroke around the hole, and the guide's own views (the children) drawn on top. A tap
 * inside the hole goes to the hollow click listener.
 */
class CommonHollowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface LifeCycleListener {
        /** Called after each layout pass, when the children have their sizes. */
        fun onLayout()
    }

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val maskPath = Path()
    private var hollowRect: RectF? = null
    private var radiusX = 0f
    private var radiusY = 0f
    private var hollowClickListener: OnClickListener? = null
    private var lifeCycleListener: LifeCycleListener? = null

    init {
        // A ViewGroup skips onDraw by default; the mask is drawn in dispatchDraw below the children.
        setWillNotDraw(false)
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setStrokeWidth(width: Int) {
        strokePaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setMaskColor(color: Int) {
        maskPaint.color = color
        invalidate()
    }

    /** The hole, in this layout's coordinates, with its corner radii. */
    fun setHollowRect(rect: RectF, rx: Float, ry: Float) {
        hollowRect = RectF(rect)
        radiusX = rx
        radiusY = ry
        invalidate()
    }

    fun setHollowClickListener(listener: OnClickListener?) {
        hollowClickListener = listener
    }

    fun setLifeCycleListener(listener: LifeCycleListener?) {
        lifeCycleListener = listener
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        lifeCycleListener?.onLayout()
    }

    override fun dispatchDraw(canvas: Canvas) {
        maskPath.reset()
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        val rect = hollowRect
        if (rect != null) {
            maskPath.addRoundRect(rect, radiusX, radiusY, Path.Direction.CCW)
        }
        canvas.drawPath(maskPath, maskPaint)
        if (rect != null && strokePaint.strokeWidth > 0f) {
            canvas.drawRoundRect(rect, radiusX, radiusY, strokePaint)
        }
        super.dispatchDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rect = hollowRect
        val listener = hollowClickListener
        if (rect != null && listener != null && rect.contains(event.x, event.y)) {
            // The press is taken on down so that the up inside the hole arrives here too.
            if (event.action == MotionEvent.ACTION_UP) {
                listener.onClick(this)
            }
            return true
        }
        return super.onTouchEvent(event)
    }
}
