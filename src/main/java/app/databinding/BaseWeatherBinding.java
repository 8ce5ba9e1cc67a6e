/*
 * Abstract data-binding base for a weather card that keeps references to a background image, an
 * icon, the root and detail layouts and seven text views. The constructor copies each argument
 * into a field by position. Several field names differ from the parameter names they receive, so
 * callers must follow the parameter order rather than the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWeatherBinding extends ViewDataBinding {

    @NonNull
    public final com.zalsarix.server.ctselves.function.weather.RImageView weatherImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tempText;
    @NonNull
    public final TextView windText;
    @NonNull
    public final TextView humidityText;
    @NonNull
    public final TextView airText;
    @NonNull
    public final TextView tvAppMark;

    /**
     * Positional mapping: temperature fills titleText, titleText fills tempText, tvTemperature
     * fills windText, unit fills humidityText, windStrength fills airText and textView2 fills
     * tvAppMark.
     */
    public BaseWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalsarix.server.ctselves.function.weather.RImageView bg, android.widget.ImageView cloudImage, androidx.constraintlayout.widget.ConstraintLayout contentConstraint, android.widget.LinearLayout contentLayout, android.widget.TextView dateText, android.widget.TextView textView2, android.widget.TextView temperature, android.widget.TextView titleText, android.widget.TextView tvTemperature, android.widget.TextView unit, android.widget.TextView windStrength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherImage = bg;
        this.iconImage = cloudImage;
        this.rootLayout = contentConstraint;
        this.detailLayout = contentLayout;
        this.dateText = dateText;
        this.tvAppMark = textView2;
        this.titleText = temperature;
        this.tempText = titleText;
        this.windText = tvTemperature;
        this.humidityText = unit;
        this.airText = windStrength;
    }

}
