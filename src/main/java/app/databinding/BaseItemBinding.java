/*
 * Abstract base for an item binding that holds six of the item's views as public final fields,
 * assigned once from views the subclass constructor has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCameraCheck;
    @NonNull
    public final ImageView imgRocket;
    @NonNull
    public final ImageView statePromotion;
    @NonNull
    public final TextView iconView;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView notFoundText;

    /**
     * Fields are filled by parameter position, not by view type, so a subclass that reorders its
     * arguments swaps views of the same type without any error, e.g. dateText and timeText.
     */
    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView cameraCheckImage, ImageView rocketImage, ImageView speedImage,
            TextView adLogoText, TextView cleanText, TextView dateText, TextView rocketText,
            TextView speedText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);

        this.imgCameraCheck = cameraCheckImage;
        this.imgRocket = rocketImage;
        this.statePromotion = speedImage;
        this.iconView = adLogoText;
        this.numberText = dateText;
        this.notFoundText = timeText;
    }
}
