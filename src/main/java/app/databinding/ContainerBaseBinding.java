/*
 * Abstract base binding that keeps the binding of an included title bar and exposes a @Bindable
 * ToolbarViewModel field for the layout's expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ToolbarViewModel;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    @Bindable
    public ToolbarViewModel mViewModel;

    /**
     * Binding of the included layout; its views are reached through this field rather than by
     * looking up ids on the root.
     */
    @NonNull
    public final TitleBarBaseBinding includedBinding;

    public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, TitleBarBaseBinding includedBinding) {
        super(bindingComponent, root, localFieldCount);

        this.includedBinding = includedBinding;
    }
}
