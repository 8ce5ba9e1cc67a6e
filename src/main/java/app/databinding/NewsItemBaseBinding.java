/*
 * Abstract holder for a news item's picture view and three TextViews. A concrete subclass finds
 * the views and passes them in, and the constructor stores them in its final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.weather.RImageView;

public abstract class NewsItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final RImageView ivNewsPic;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTime;


    public NewsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RImageView pictureView, TextView titleText, TextView readCountText, TextView dateText) {
        // Parameters map by position: pictureView goes to ivNewsPic, titleText to tvTitle,
        // readCountText to tvSource and dateText to tvTime, so callers must keep this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewsPic = pictureView;
        this.tvTitle = titleText;
        this.tvSource = readCountText;
        this.tvTime = dateText;
    }

}
