/*
 * Abstract holder for a title bar's ImageView, RelativeLayout, title TextView and divider, plus a
 * bindable ToolbarViewModel. A concrete subclass passes the views to the constructor and
 * implements setModel to store the model and schedule the view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ToolbarViewModel;

public abstract class TitleBarBaseBinding extends ViewDataBinding {

    @Bindable
    public ToolbarViewModel mModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;


    public TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout relativeLayout, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Each concrete subclass decides how the model is stored and which views it updates.
     */
    public abstract void setModel(@Nullable ToolbarViewModel model);

}
