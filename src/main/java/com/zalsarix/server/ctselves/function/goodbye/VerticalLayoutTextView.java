/*
 * A text view whose width is pinned to one CJK character, so each character wraps onto its own
 * line and the text reads as a vertical column; height is measured as usual.
 */
package com.zalsarix.server.ctselves.function.goodbye;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalLayoutTextView extends AppCompatTextView {
    public VerticalLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY. Adding 0.5f before the int cast rounds the width to the
     * nearest pixel, so 15.6 becomes 16.
     */
    @Override // android.widget.TextView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width fixed to a single character so the text wraps into one column
        super.onMeasure(View.MeasureSpec.makeMeasureSpec((int) (getPaint().measureText("你") + 0.5f), 1073741824), heightMeasureSpec);
    }
}
