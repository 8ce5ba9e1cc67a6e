package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item bindings with three images and several text views. Subclasses must pass views in
 * exactly this parameter order.
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cameraCheckImage;
    @NonNull
    public final ImageView rocketImage;
    @NonNull
    public final ImageView speedImage;
    @NonNull
    public final TextView adLogoText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;

    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView cameraCheckImage, ImageView rocketImage, ImageView speedImage,
            TextView adLogoText, TextView cleanText, TextView dateText, TextView rocketText,
            TextView speedText, TextView timeText) {
        // localFieldCount sizes the observable-field slots the base class tracks. The subclasses
        // shown pass 0.
        super(bindingComponent, root, localFieldCount);

        this.cameraCheckImage = cameraCheckImage;
        this.rocketImage = rocketImage;
        this.speedImage = speedImage;
        this.adLogoText = adLogoText;
        this.dateText = dateText;
        this.timeText = timeText;
    }
}
