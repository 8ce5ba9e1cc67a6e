/*
 * ViewPager that catches IllegalArgumentException from touch interception, prints it and lets the
 * event pass to the children instead of crashing.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.Metadata;

public final class FileViewPager extends ViewPager {
    public FileViewPager(Context context) {
        super(context);
    }

    public FileViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            return super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false means the pager does not take over this gesture, so the child views
            // keep receiving it.
            return false;
        }
    }
}
