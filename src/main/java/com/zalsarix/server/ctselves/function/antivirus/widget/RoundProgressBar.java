/*
 * Custom view that draws progress either as a pill-shaped horizontal bar or as a ring, chosen once
 * from XML attributes. The constructor creates both anti-aliased paints and defaults to the bar
 * drawer. applyAttributes then reads progress, max, colors and a ring flag; for the ring it swaps
 * in CircleDrawer and switches both paints to stroke style. onDraw delegates to whichever Drawer
 * is set, and each setter stores its value and invalidates so the next draw uses it.
 */
package com.zalsarix.server.ctselves.function.antivirus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalsarix.server.ctselves.R.styleable;
import com.smoothandroid.server.ctslink.R;

public final class RoundProgressBar extends View {
    public int backgroundColor;
    public final Paint backgroundPaint;
    public Drawer drawer;
    public int max;
    public int progress;
    public int progressColor;
    public int progressPadding;
    public final Paint progressPaint;

    /**
     * Draws a full background circle, then an arc that starts at the top (270 degrees) and sweeps
     * clockwise by progress/max of a full turn.
     */
    public final class CircleDrawer implements Drawer {
        public RectF arcBounds;

        @Override
        public void draw(Canvas canvas) {
            float seekWidth = RoundProgressBar.this.getResources().getDimension(R.dimen.linkag);
            // The radius is half the width minus the stroke width, using the same dimension set as
            // stroke width in applyAttributes, so the stroke stays within the view's width.
            float width = RoundProgressBar.this.getWidth() / 2 - seekWidth;
            canvas.drawCircle(RoundProgressBar.this.getWidth() / 2, RoundProgressBar.this.getHeight() / 2, width,
                    RoundProgressBar.this.backgroundPaint);
            // Example: progress 25 of max 100 gives a 90 degree sweep; progress 100 gives a full
            // 360.
            float f = RoundProgressBar.this.getProgress() * 1.0f / RoundProgressBar.this.getMax() * 360;
            // Bounds are allocated once and set to the current size on every draw.
            if (this.arcBounds == null) {
                this.arcBounds = new RectF();
            }
            this.arcBounds.set(RoundProgressBar.this.getWidth() / 2 - width,
                    RoundProgressBar.this.getHeight() / 2 - width,
                    RoundProgressBar.this.getWidth() / 2 + width,
                    RoundProgressBar.this.getHeight() / 2 + width);
            canvas.drawArc(this.arcBounds, 270.0f, f, false, RoundProgressBar.this.progressPaint);
        }
    }

    public interface Drawer {
        void draw(Canvas canvas);
    }

    /**
     * Draws a background pill with corner radius half the height, then a filled pill whose right
     * edge is at progress/max of the width, inset by progressPadding on every side.
     */
    public final class RoundRectDrawer implements Drawer {
        public RoundRectDrawer() {
        }

        @Override
        public void draw(Canvas canvas) {
            int roundRadius = (int) (RoundProgressBar.this.getHeight() * 0.5f);
            float width = RoundProgressBar.this.getWidth();
            float height = RoundProgressBar.this.getHeight();
            float radius = roundRadius;
            canvas.drawRoundRect(0.0f, 0.0f, width, height, radius, radius, RoundProgressBar.this.backgroundPaint);
            // Zero progress draws only the background; any other value, negative included, draws
            // at least a height-wide fill.
            if (RoundProgressBar.this.progress != 0) {
                // The clamp writes back to the field, so getProgress returns the clamped value
                // after the next draw.
                if (RoundProgressBar.this.progress > RoundProgressBar.this.max) {
                    RoundProgressBar.this.progress = RoundProgressBar.this.max;
                }
                float progress = RoundProgressBar.this.progress * 1.0f / RoundProgressBar.this.max * 1.0f;
                // Example: width 300, progress 40 of 100 gives right 120; with height 40 and
                // progress 5, right is 15 but the fill still reaches 40 minus the padding.
                int right = (int) (RoundProgressBar.this.getWidth() * progress);
                // The filled part is never narrower than the bar is high, so its rounded ends stay whole.
                canvas.drawRoundRect(RoundProgressBar.this.progressPadding,
                        RoundProgressBar.this.progressPadding,
                        Math.max(right, RoundProgressBar.this.getHeight()) - RoundProgressBar.this.progressPadding,
                        RoundProgressBar.this.getHeight() - RoundProgressBar.this.progressPadding, radius, radius,
                        RoundProgressBar.this.progressPaint);
            }
        }
    }

    public RoundProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // max starts at 100 before attributes are read, matching the attribute default.
        this.max = 100;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint = paint;
        // Bar mode is the default; applyAttributes replaces the drawer only when the ring flag is
        // true.
        this.drawer = new RoundRectDrawer();
        applyAttributes(context, attributeSet);
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        // Styleable indices used below: 0 max, 1 progress, 2 background color, 3 ring flag, 4
        // progress color.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleable.RoundProgressBar);
        try {
            this.progress = obtainStyledAttributes.getInt(1, 0);
            this.max = obtainStyledAttributes.getInt(0, 100);
            this.progressColor = obtainStyledAttributes.getColor(4, getResources().getColor(R.color.linkkp));
            this.backgroundColor = obtainStyledAttributes.getColor(2, getResources().getColor(R.color.linkg));
            if (obtainStyledAttributes.getBoolean(3, false)) {
                this.drawer = new CircleDrawer();
                this.progressPaint.setStyle(Paint.Style.STROKE);
                this.backgroundPaint.setStyle(Paint.Style.STROKE);
                // Only the ring mode sets stroke widths; the progress stroke gets round caps so
                // the arc ends are rounded.
                this.progressPaint.setStrokeWidth(getResources().getDimension(R.dimen.linkag));
                this.backgroundPaint.setStrokeWidth(getResources().getDimension(R.dimen.linkag));
                this.progressPaint.setDither(true);
                this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
            }
        } catch (Exception unused) {
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Colors are applied after the try, so they take effect even if reading stopped early,
        // with 0 for any color not yet read.
        this.progressPaint.setColor(this.progressColor);
        this.backgroundPaint.setColor(this.backgroundColor);
    }

    public final int getMax() {
        return this.max;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawer.draw(canvas);
    }

    /**
     * The value is stored as given and is not checked against progress.
     */
    public final void setMax(int i) {
        this.max = i;
        invalidate();
    }

    public final void setProgress(int i) {
        this.progress = i;
        invalidate();
    }

    public final void setProgressPadding(int i) {
        this.progressPadding = i;
        invalidate();
    }
}
