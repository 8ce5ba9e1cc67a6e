/*
 * Abstract base binding for a scan progress screen that exposes a RoundProgressBar and three
 * TextViews as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.antivirus.widget.RoundProgressBar;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundProgressBar progressBar;
    @NonNull
    public final TextView progressValueText;
    @NonNull
    public final TextView scanItemText;
    @NonNull
    public final TextView virusCountText;

    /**
     * Parameters are assigned by position: the third view argument becomes progressBar, followed
     * by progressValueText, scanItemText and virusCountText, so subclasses must pass their slots
     * in this order.
     */
    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout layout, com.airbnb.lottie.LottieAnimationView lottieAnim, com.zalsarix.server.ctselves.function.antivirus.widget.RoundProgressBar progressBar, android.widget.TextView progressValueText, android.widget.TextView scanItemText, android.widget.TextView virusCountText) {
        super(bindingComponent, root, localFieldCount);

        this.progressBar = progressBar;
        this.progressValueText = progressValueText;
        this.scanItemText = scanItemText;
        this.virusCountText = virusCountText;
    }
}
