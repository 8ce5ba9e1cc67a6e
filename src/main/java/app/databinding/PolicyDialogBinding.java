package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_dialog_policy_guide_agree, which nothing in the app inflates: its root only.
 */
public class PolicyDialogBinding extends RootOnlyBinding {
    public PolicyDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
