/*
 * Binding type for an info row with two icons and four text views: title, subtitle, value and
 * unit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView valueText;

    /**
     * The first ImageView argument is not stored. iconLeft and iconRight come from the second and
     * third ImageViews, and the four TextViews map in order to title, subtitle, value and unit.
     */
    public ItemInfoBinding(Object dataBindingComponent, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, i);
        this.iconLeft = imageView2;
        this.iconRight = imageView3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.unitText = textView4;
    }
}
