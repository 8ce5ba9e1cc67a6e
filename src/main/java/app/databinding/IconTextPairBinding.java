/*
 * Abstract base that keeps an icon, a state icon, a number text and a title text as final fields
 * for a row layout. A subclass casts them from its mapped views and passes them in. The base only
 * stores them and hands localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with an icon, a state icon, a number and a title.
 */
public abstract class IconTextPairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView titleText;

    public IconTextPairBinding(Object dataBindingComponent, View view, int localFieldCount, ImageView iconImage, ImageView stateImage, TextView numberText, TextView titleText) {
        super(dataBindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.stateImage = stateImage;
        this.numberText = numberText;
        this.titleText = titleText;
    }
}
