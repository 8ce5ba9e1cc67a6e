/*
 * Holds the confirm TextView that a concrete binding passes in, and gives the root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    public DialogBinding2(Object dataBindingComponent, View view, int i, TextView btnConfirm) {
        super(dataBindingComponent, view, i);
        this.btnConfirm = btnConfirm;
    }
}
