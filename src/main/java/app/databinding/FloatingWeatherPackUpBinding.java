/*
 * Stores, as final fields, the four views a concrete binding passes in: the small icon, the
 * content layout, the icon and the temperature text, in that parameter order. The root view and
 * localFieldCount go to ViewDataBinding, and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the collapsed weather panel: a small icon and the content with icon and temperature.
 */
public abstract class FloatingWeatherPackUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWeatherSubIcon;
    @NonNull
    public final LinearLayout packUpContentLayout;
    @NonNull
    public final ImageView ivWeatherIcon;
    @NonNull
    public final TextView tvTemperature;

    /**
     * The fields are assigned by position, so passing the two ImageViews in swapped order would
     * compile and silently swap the fields.
     */
    public FloatingWeatherPackUpBinding(Object dataBindingComponent, View view, int localFieldCount, ImageView ivWeatherSubIcon, LinearLayout packUpContentLayout, ImageView ivWeatherIcon, TextView tvTemperature) {
        super(dataBindingComponent, view, localFieldCount);
        this.ivWeatherSubIcon = ivWeatherSubIcon;
        this.packUpContentLayout = packUpContentLayout;
        this.ivWeatherIcon = ivWeatherIcon;
        this.tvTemperature = tvTemperature;
    }
}
