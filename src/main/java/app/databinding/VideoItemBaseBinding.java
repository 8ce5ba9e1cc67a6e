/*
 * Abstract base binding for a video list item that exposes its check box, cover, shape view, video
 * icon and title as public final fields, set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkBoxImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View shapeView;
    @NonNull
    public final ImageView videoImage;
    @NonNull
    public final TextView titleText;

    /**
     * Each parameter is stored in the field of the same name, so subclasses must pass their views
     * in this order.
     */
    public VideoItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView checkBoxImage, ImageView coverImage, View shapeView, ImageView videoImage,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.checkBoxImage = checkBoxImage;
        this.coverImage = coverImage;
        this.shapeView = shapeView;
        this.videoImage = videoImage;
        this.titleText = titleText;
    }
}
