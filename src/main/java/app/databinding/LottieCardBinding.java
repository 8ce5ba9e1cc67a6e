/*
 * Abstract base that keeps six views of a card as final fields: the ad container, the back button,
 * the Lottie animation and three texts. A subclass passes them in from its mapped views, and the
 * base stores them as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for a card with a close button, an animation, a title and subtitle, a Wi-Fi title line and
 * an ad container.
 */
public abstract class LottieCardBinding extends ViewDataBinding {
    /**
     * This ad container is a LinearLayout, so views added to it are laid out in a line, unlike the
     * FrameLayout container of the splash base.
     */
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView wifiTitle;

    public LottieCardBinding(Object dataBindingComponent, View view, int localFieldCount, LinearLayout adContainer, ConstraintLayout clTop, ImageView btnBack, LottieAnimationView animationView, TextView tvSubtitle, TextView tvTitle, TextView wifiTitle) {
        super(dataBindingComponent, view, localFieldCount);
        this.adContainer = adContainer;
        this.btnBack = btnBack;
        this.animationView = animationView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.wifiTitle = wifiTitle;
    }
}
