/*
 * Holds final references to the speed test page's animation, its included result row binding and
 * its start button, plus the view model field. A concrete subclass fills the views from its mapped
 * view array and implements setViewModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityViewModel;
import com.zalsarix.server.ctselves.widget.LCommonBtn;

/**
 * Base for the speed test page: the looping animation, the included result row and the start
 * button, bound to one LNetworkVelocityViewModel.
 */
public abstract class ActivityNetworkVelocityBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieLoop;
    @NonNull
    public final NetworkVelocityBinding networkVelocity;
    @NonNull
    public final LCommonBtn startButton;
    /**
     * Stays null until setViewModel runs; the bound title reads it on each binding pass.
     */
    @Bindable
    public LNetworkVelocityViewModel mViewModel;

    /**
     * i is the observed-field count handed on to ViewDataBinding.
     */
    public ActivityNetworkVelocityBinding(Object dataBindingComponent, View view, int i, LottieAnimationView lottieAnimationView, NetworkVelocityBinding networkVelocityBinding, LCommonBtn lCommonBtn) {
        super(dataBindingComponent, view, i);
        this.lottieLoop = lottieAnimationView;
        this.networkVelocity = networkVelocityBinding;
        this.startButton = lCommonBtn;
    }

    public abstract void setViewModel(@Nullable LNetworkVelocityViewModel viewModel);
}
