/*
 * Holds five views of one layout for a subclass that maps and casts them. The constructor only
 * stores them, so the three TextViews and two ImageViews are told apart by argument position
 * alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView thirdText;

    /**
     * obj and i go unchanged to ViewDataBinding as the binding component and the count of observed
     * fields.
     */
    public DualTextBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdText = textView3;
    }
}
