package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the Wi-Fi safety check page: the scan animation, a progress bar and the status line.
 */
public abstract class ActivityWifiSafetyBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvStatus;

    public ActivityWifiSafetyBinding(Object dataBindingComponent, View view, int i, LottieAnimationView lottieAnimationView, ProgressBar progressBar, TextView textView) {
        super(dataBindingComponent, view, i);
        this.lottie = lottieAnimationView;
        this.progressBar = progressBar;
        this.tvStatus = textView;
    }
}
