/*
 * A ScrollView whose own touch handling can be switched off and on at runtime through setScroll.
 */
package com.zalsarix.server.ctselves.function.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class NoScrollableView extends ScrollView {

    /**
     * Defaults to true, so the view behaves as a plain ScrollView until setScroll(false) is
     * called.
     */
    public boolean scrollable = true;

    public NoScrollableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // When scrolling is disabled, touch events are consumed without scrolling
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.scrollable) {
            return super.onTouchEvent(motionEvent);
        }
        return true;
    }

    public void setScroll(boolean enabled) {
        this.scrollable = enabled;
    }
}
