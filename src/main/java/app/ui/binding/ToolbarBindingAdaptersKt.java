/*
 * Data-binding adapters that map toolbar layout attributes to view calls. Each one takes a
 * resource id or listener from the bound expression and applies it to the view straight away.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import kotlin.Metadata;

import app.ui.widget.TouchFeedbackListener;

public final class ToolbarBindingAdaptersKt {
    @BindingAdapter({"bar_back_icon"})
    public static final void bindBarBackIcon(ImageView imageView, int resId) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        imageView.setImageResource(resId);
    }

    /**
     * Replaces any existing touch listener on the view; a null listener removes it.
     */
    @BindingAdapter({"back_arrow_selector"})
    public static final void bindBackArrowSelector(View view, TouchFeedbackListener touchFeedbackListener) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnTouchListener(touchFeedbackListener);
    }

    /**
     * colorRes is a colour resource id, not a colour value, and is resolved through the view's
     * resources before use.
     */
    @BindingAdapter({"bar_title_color"})
    public static final void bindBarTitleColor(TextView textView, int colorRes) {
        Intrinsics.checkNotNullParameter(textView, "view");
        textView.setTextColor(textView.getResources().getColor(colorRes));
    }

    /**
     * resId is a resource id used as the background; bindBarLineColor does exactly the same for
     * its own attribute.
     */
    @BindingAdapter({"bar_bg_color"})
    public static final void bindBarBgColor(View view, int resId) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setBackgroundResource(resId);
    }

    @BindingAdapter({"bar_line_color"})
    public static final void bindBarLineColor(View view, int resId) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setBackgroundResource(resId);
    }
}
