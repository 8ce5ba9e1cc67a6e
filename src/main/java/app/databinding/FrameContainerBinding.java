/*
 * Abstract base that keeps a layout's FrameLayout as frameRoot, set once by the subclass
 * constructor, which also passes the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameRoot;

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
    }
}
