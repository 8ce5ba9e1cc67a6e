/*
 * Base binding holding an image and three text views, stored under names that differ from the
 * constructor's parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvDef;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView actionText;

    /**
     * Argument to field: iconImage goes to ivLoading, titleText to tvDef, contentText to tvGrade
     * and actionText to actionText.
     */
    public BaseThreeTextBinding(Object component, View view, int index, ImageView iconImage, TextView titleText, TextView contentText, TextView actionText) {
        super(component, view, index);
        this.ivLoading = iconImage;
        this.tvDef = titleText;
        this.tvGrade = contentText;
        this.actionText = actionText;
    }
}
