/*
 * Stores the four row views the concrete binding passes, in parameter order, as final fields, and
 * hands the root and localFieldCount to ViewDataBinding. It has no state and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a file row: icon, name, info line and check mark.
 */
public abstract class FileItemBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final ImageView ivCheck;

    public FileItemBinding5(Object dataBindingComponent, View view, int localFieldCount, ImageView ivIcon, TextView tvName, TextView tvInfo, ImageView ivCheck) {
        super(dataBindingComponent, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvInfo = tvInfo;
        this.ivCheck = ivCheck;
    }
}
