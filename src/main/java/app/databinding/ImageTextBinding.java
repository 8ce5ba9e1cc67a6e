/*
 * Abstract holder for an ImageView and two TextViews. A concrete subclass finds the views and
 * hands them to the constructor, which stores each one unchanged in its matching final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;


    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText, TextView subtitleText) {
        // The local field count goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
