package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_dialog_confirm_stop, which nothing in the app inflates: its root only.
 */
public class DialogConfirmStop extends RootOnlyBinding {
    public DialogConfirmStop(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
