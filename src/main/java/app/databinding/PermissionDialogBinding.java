/*
 * Abstract holder for a dialog's confirm button and hint text, set once by a concrete binding's
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvHint;

    /**
     * i is the local field count handed to ViewDataBinding; the argument order decides which text
     * view becomes which field.
     */
    public PermissionDialogBinding(Object dataBindingComponent, View view, int i, TextView btnConfirm, TextView tvHint) {
        super(dataBindingComponent, view, i);
        this.btnConfirm = btnConfirm;
        this.tvHint = tvHint;
    }
}
