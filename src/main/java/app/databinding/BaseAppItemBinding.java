/*
 * Base for item bindings that keep three of the nine views their constructor receives: the icon,
 * the action button and the content text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonBtn;

public abstract class BaseAppItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LCommonBtn actionButton;

    @NonNull
    public final TextView contentText;

    /**
     * Only iconImage, actionButton and content are stored; firstImage, separator, buttonProxy,
     * titleText, subtitleText and contentSecondary are accepted and dropped.
     */
    public BaseAppItemBinding(Object component, View view, int index, ImageView firstImage, ImageView iconImage, View separator, LinearLayout buttonProxy, TextView titleText, TextView subtitleText, LCommonBtn actionButton, TextView content, TextView contentSecondary) {
        super(component, view, index);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.contentText = content;
    }
}
