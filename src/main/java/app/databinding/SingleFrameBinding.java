package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the WeChat clean page, whose root FrameLayout hosts the clean fragment.
 */
public abstract class SingleFrameBinding extends ViewDataBinding {
    public SingleFrameBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }
}
