/*
 * Abstract holder for a layout's FrameLayout, LinearLayout and divider view; a concrete subclass
 * finds the views and passes them in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final View divider;


    public ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, View divider) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.divider = divider;
    }

}
