package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the strong acceleration page, whose root FrameLayout hosts the page's fragments.
 */
public abstract class StrongAccelerationBinding extends ViewDataBinding {
    public StrongAccelerationBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }
}
