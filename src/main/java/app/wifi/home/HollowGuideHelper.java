/*
 * Shows a full-screen mask over an activity's decor view, with a stroked, round-cornered hole over
 * a given screen rectangle and a hand view and a close view placed around it. showHollowGuide
 * inflates and configures the layout only while the field is null. Later calls reuse that
 * instance, keeping the first rectangle and listeners, and only re-attach it. The final positions
 * are set in a one-shot layout callback because they depend on measured widths. removeHollowLayout
 * detaches the view and clears the field, so the next show builds a fresh one.
 */
package app.wifi.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.zalsarix.server.ctselves.widget.CommonHollowLayout;
import com.smoothandroid.server.ctslink.R;

import app.permission.DensityUtils;

public class HollowGuideHelper {

    public CommonHollowLayout hollowLayout;

    public void removeHollowLayout() {
        if (hollowLayout != null) {
            ViewParent parent = hollowLayout.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(hollowLayout);
            }
            hollowLayout = null;
        }
    }

    public void showHollowGuide(Activity activity, Rect focusRect, View.OnClickListener handClickListener, View.OnClickListener closeClickListener) {
        if (activity == null || focusRect == null) {
            return;
        }
        if (hollowLayout == null) {
            hollowLayout = (CommonHollowLayout) View.inflate(activity, R.layout.linkbu, null);

            hollowLayout.setStrokeColor(Color.parseColor("#10A7FF"));
            hollowLayout.setStrokeWidth(DensityUtils.INSTANCE.dp(2.0f));
            hollowLayout.setMaskColor(Color.parseColor("#FF0B0C21"));
            int roundCorner = hollowLayout.getResources().getDimensionPixelSize(R.dimen.linkz);
            CommonHollowLayout hollowLayout2 = hollowLayout;
            RectF rectF = new RectF(focusRect);
            float f = roundCorner;
            hollowLayout2.setHollowRect(rectF, f, f);
            View view = hollowLayout.findViewById(R.id.handAnim);
            View closeView = hollowLayout.findViewById(R.id.ic_close);
            // Both casts assume the hand and close views sit directly in a RelativeLayout; any
            // other parent throws ClassCastException. These first margins put the hand's top-left
            // corner at the hole's bottom-left until the layout callback moves it.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.topMargin = focusRect.bottom;
            lp.leftMargin = focusRect.left;
            view.setLayoutParams(lp);

            RelativeLayout.LayoutParams closeViewLP = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
            hollowLayout.setLifeCycleListener(new CommonHollowLayout.LifeCycleListener() {

                // Positions the hand and close views once they have been measured, then stops listening
                @Override
                public void onLayout() {
                    // Widths are 0 until measured, and centering on a zero width would misplace
                    // the close view. Example: hole left 100, hole width 400, close width 80 gives
                    // a close leftMargin of 100 + (400 - 80) / 2 = 260.
                    if (view.getWidth() > 0) {
                        lp.rightMargin = DensityUtils.INSTANCE.dp(70f);
                        lp.topMargin = focusRect.bottom - DensityUtils.INSTANCE.dp(69f);
                        view.setLayoutParams(lp);

                        closeViewLP.topMargin = focusRect.bottom + DensityUtils.INSTANCE.dp(30f);
                        closeViewLP.leftMargin = focusRect.left + (focusRect.width() - closeView.getWidth()) / 2;
                        closeView.setLayoutParams(closeViewLP);
                        // The field may already be null if removeHollowLayout ran before this
                        // layout pass.
                        if (hollowLayout != null) hollowLayout.setLifeCycleListener(null);
                    }
                }
            });

            // Taps on the hole and anywhere else on the mask both go to the hand listener; only
            // the close view uses closeClickListener.
            hollowLayout.setHollowClickListener(handClickListener);
            hollowLayout.setOnClickListener(handClickListener);
            closeView.setOnClickListener(closeClickListener);
        }
        // A view can have only one parent, so it is detached first; adding it while it is still
        // attached would throw IllegalStateException.
        ViewParent parent = hollowLayout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(hollowLayout);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(hollowLayout);
    }

    /**
     * Returns the field as it is, so the result is null before the first show and after removal.
     */
    public static CommonHollowLayout getHollowLayout(HollowGuideHelper hollowGuideHelper) {
        return hollowGuideHelper.hollowLayout;
    }

}
