/*
 * Abstract base that keeps a result row's icon, title, status text and indicator as final fields,
 * set once by a subclass from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a result row: icon, title, status and an indicator.
 */
public abstract class LinkItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvStatus;
    /**
     * The indicator is typed as a plain View, so a view of any type fits this slot.
     */
    @NonNull
    public final View indicator;

    public LinkItemBinding(Object dataBindingComponent, View view, int localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvStatus, View indicator) {
        super(dataBindingComponent, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
        this.indicator = indicator;
    }
}
