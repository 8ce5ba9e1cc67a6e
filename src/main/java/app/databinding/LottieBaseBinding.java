/*
 * Abstract base for a layout holding a LottieAnimationView; the constructor forwards only the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {


    public LottieBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView lottie) {
        super(bindingComponent, root, localFieldCount);

    }
}
