/*
 * Abstract base binding for a layout with a cancel icon; the constructor only forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CancelBaseBinding extends ViewDataBinding {

    public CancelBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView cancelIcon) {
        super(bindingComponent, root, localFieldCount);

    }
}
