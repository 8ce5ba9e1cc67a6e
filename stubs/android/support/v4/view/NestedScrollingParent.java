package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the support library's NestedScrollingParent, which the served SmartRefreshLayout
 * (refresh-layout-kernel 2.1.0) names as a supertype; AndroidX itself is on the class path, not
 * the support library. The methods are the ones ViewGroup already has.
 */
public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes);

    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
