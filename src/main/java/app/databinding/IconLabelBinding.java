/*
 * Binding type exposing an icon ImageView and a label TextView, stored in the order passed to the
 * constructor; the concrete class decides which views these are.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    public IconLabelBinding(Object dataBindingComponent, View view, int i, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, i);
        this.iconImage = imageView;
        this.labelText = textView;
    }
}
