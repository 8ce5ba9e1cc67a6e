package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

/**
 * Base for a page with a title bar, a Lottie animation and a progress bar. LottieTitleBinding
 * passes the views in the order animation, progress, title.
 */
public abstract class TitleLottieBaseBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final ProgressBar progressBar;

    public TitleLottieBaseBinding(Object dataBindingComponent, View view, int i, LottieAnimationView lottieAnimationView, ProgressBar progressBar, LCommonTitleBar lCommonTitleBar) {
        super(dataBindingComponent, view, i);
        this.lottie = lottieAnimationView;
        this.progressBar = progressBar;
    }
}
