/*
 * Keeps the dialog's cancel button, description text and grant button as final fields. They are
 * assigned by position in the order cancel, description, grant, so a concrete binding must pass
 * its views in that order. The root and observed-field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPhoneUseRequireBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView grantButton;

    public DialogPhoneUseRequireBinding(Object dataBindingComponent, View view, int i, TextView cancelButton, TextView descriptionText, TextView grantButton) {
        super(dataBindingComponent, view, i);
        this.cancelButton = cancelButton;
        this.descriptionText = descriptionText;
        this.grantButton = grantButton;
    }
}
