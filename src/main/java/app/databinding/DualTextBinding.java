package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTitle;
    @NonNull
    public final TextView contentTitle1;
    @NonNull
    public final ImageView imgContent;
    @NonNull
    public final ImageView imgContent1;
    @NonNull
    public final TextView tips;

    /**
     * The order is contentTitle, contentTitle1, imgContent, imgContent1, tips. The three TextViews
     * share a type, so position alone decides each field.
     */
    public DualTextBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3) {
        super(obj, view, i);
        this.contentTitle = textView;
        this.contentTitle1 = textView2;
        this.imgContent = imageView;
        this.imgContent1 = imageView2;
        this.tips = textView3;
    }
}
