/*
 * Binding type for a layout whose one exposed view is an ImageView, stored as icon for the
 * concrete class to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    public IconBinding(Object dataBindingComponent, View view, int i, ImageView imageView) {
        super(dataBindingComponent, view, i);
        this.icon = imageView;
    }
}
