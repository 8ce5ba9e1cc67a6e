/*
 * Abstract base holding a row's icon and title views as final fields. IconTitleBinding fills them
 * from its mapped slots 1 and 2, and the base passes localFieldCount on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with an icon and a title.
 */
public abstract class IconTitleBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public IconTitleBase(Object dataBindingComponent, View view, int localFieldCount, ImageView icon, TextView title) {
        super(dataBindingComponent, view, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
