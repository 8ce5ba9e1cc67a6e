package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the splash fragment: a frame the splash ad view is put into.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    public FragmentSplashBinding(Object dataBindingComponent, View view, int i, FrameLayout frameLayout) {
        super(dataBindingComponent, view, i);
        this.adContainer = frameLayout;
    }
}
