/*
 * Binding type with no fields of its own; the extra View argument t is accepted and discarded.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public PlaceholderBinding(Object dataBindingComponent, View view, int i, View t) {
        super(dataBindingComponent, view, i);
    }
}
