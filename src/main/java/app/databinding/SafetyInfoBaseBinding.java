/*
 * Abstract base binding for the safety screen that exposes its scroll root, ads container, two
 * info group views, grade and safety layouts, Lottie view and grade text as public final fields.
 * Subclasses locate the views and pass them to the constructor in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.safetyopt.LSafetyInfoGroupView;

public abstract class SafetyInfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAdsContent;
    @NonNull
    public final LSafetyInfoGroupView infoGroupView;
    @NonNull
    public final LSafetyInfoGroupView safeItemView;
    @NonNull
    public final LinearLayout llGradeLayout;
    @NonNull
    public final LinearLayout llSafetyLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final TextView gradeText;

    /**
     * Eleven views arrive by position, and several share a type (two LSafetyInfoGroupViews, three
     * LinearLayouts), so argument order alone decides, for example, which group view becomes
     * infoGroupView.
     */
    public SafetyInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, 
            androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.FrameLayout adsContainer, com.zalsarix.server.ctselves.function.safetyopt.LSafetyInfoGroupView infoGroupView, com.zalsarix.server.ctselves.function.safetyopt.LSafetyInfoGroupView safeItemView, android.widget.LinearLayout layout, android.widget.LinearLayout gradeLayout, android.widget.LinearLayout safetyLayout, com.airbnb.lottie.LottieAnimationView lottieView, androidx.core.widget.NestedScrollView contentScroll, android.widget.TextView gradeText, com.zalsarix.server.ctselves.widget.LCommonTitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);

        this.flAdsContent = adsContainer;
        this.infoGroupView = infoGroupView;
        this.safeItemView = safeItemView;
        this.llGradeLayout = gradeLayout;
        this.llSafetyLayout = safetyLayout;
        this.lottieView = lottieView;
        // In SafetyFragmentBinding this is the root view, which that subclass clears and tags
        // after this constructor returns.
        this.contentScroll = contentScroll;
        this.gradeText = gradeText;
    }
}
