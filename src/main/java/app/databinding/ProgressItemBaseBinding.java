/*
 * Abstract binding for a progress row with left, middle and right icons, a progress bar and title,
 * subtitle and value texts. All seven are assigned once in the constructor and read directly by
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ProgressItemBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView middleIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ProgressBar progressIndicator;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Arguments arrive in the order left, middle and right icons, indicator, subtitle, title,
     * value. Swapping the subtitle and title arguments at a call site would swap the two texts
     * without any error, since both are TextViews.
     */
    public ProgressItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLeftIcon
        , android.widget.ImageView ivMiddleIcon
        , android.widget.ImageView ivRightIcon
        , android.widget.ProgressBar indicator
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = ivLeftIcon;
        this.middleIcon = ivMiddleIcon;
        this.rightIcon = ivRightIcon;
        this.progressIndicator = indicator;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
        this.valueText = tvValue;
    }

}
