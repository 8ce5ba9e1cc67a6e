/*
 * Abstract base that keeps the data usage page's title bar, loading layout and Lottie animation as
 * final fields. A subclass passes them in from its mapped views. The base only stores them and
 * hands the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

/**
 * Base for the data usage page: title bar and a loading area with its animation.
 */
public abstract class LbesecTrafficBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final LCommonTitleBar titleBar;

    public LbesecTrafficBinding(Object dataBindingComponent, View view, int i, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, LCommonTitleBar lCommonTitleBar) {
        super(dataBindingComponent, view, i);
        this.animationView = lottieAnimationView;
        this.loadingLayout = linearLayout;
        this.titleBar = lCommonTitleBar;
    }
}
