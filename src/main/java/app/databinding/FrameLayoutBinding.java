/*
 * Binding type for a layout with one FrameLayout, exposed as frameLayout; the concrete class
 * supplies the view lookup and the binding cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object dataBindingComponent, View view, int i, FrameLayout frameLayout) {
        super(dataBindingComponent, view, i);
        this.frameLayout = frameLayout;
    }
}
