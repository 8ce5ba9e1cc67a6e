/*
 * Image view whose measured height comes from the width it is offered, ignoring the height spec
 * from the parent.
 */
package com.zalsarix.server.ctselves.function.toolmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Metadata;

public final class ToolManagerTopImageView extends AppCompatImageView {
    public ToolManagerTopImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Height follows the width at a 36:22 ratio
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps precision: a width of 360 gives 360*22/36 = 220, and
        // 100 gives 2200/36 = 61 after integer truncation.
        setMeasuredDimension(size, (size * 22) / 36);
    }
}
