package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for ru.noties scrollable's ScrollableLayout (the members the app calls): a layout whose
 * content scrolls up by at most maxScrollY (its header leaves the screen) before the inner content,
 * asked through the CanScrollVerticallyDelegate, takes over. With auto max scroll the limit is how
 * far the children reach below the layout's bottom.
 */
public class ScrollableLayout extends FrameLayout {
    private final int touchSlop;
    private int maxScrollY;
    private boolean autoMaxScroll;
    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = Math.max(0, maxScrollY);
        scrollTo(0, getScrollY());
    }

    public void setAutoMaxScroll(boolean autoMaxScroll) {
        this.autoMaxScroll = autoMaxScroll;
        requestLayout();
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.canScrollVerticallyDelegate = delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (autoMaxScroll) {
            int reach = 0;
            for (int i = 0; i < getChildCount(); i++) {
                reach = Math.max(reach, getChildAt(i).getBottom());
            }
            setMaxScrollY(reach - (bottom - top));
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, maxScrollY)));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction > 0 ? getScrollY() < maxScrollY : getScrollY() > 0) {
            return true;
        }
        return canScrollVerticallyDelegate != null && canScrollVerticallyDelegate.canScrollVertically(direction);
    }

    /** Whether a finger move of dy (positive: down) scrolls this layout rather than the content. */
    private boolean takesMove(float dy) {
        if (dy < 0) {
            return getScrollY() < maxScrollY;
        }
        boolean contentCanScrollUp = canScrollVerticallyDelegate != null && canScrollVerticallyDelegate.canScrollVertically(-1);
        return getScrollY() > 0 && !contentCanScrollUp;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (Math.abs(dy) > touchSlop && takesMove(dy)) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                scrollTo(0, getScrollY() - (int) dy);
                return true;
            // When the finger lifts, this stub only ends the drag and leaves the layout where the
            // last move put it, with no fling. The library's ScrollableLayout instead keeps
            // scrolling with a fling after a fast swipe.
            default:
                dragging = false;
                return true;
        }
    }
}
