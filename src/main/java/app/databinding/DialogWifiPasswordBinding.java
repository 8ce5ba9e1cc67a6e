package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the Wi-Fi password dialog's binding: the network name, a hint, the password field with
 * its visibility toggle, and the cancel and confirm buttons.
 */
public abstract class DialogWifiPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView visibilityToggle;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public DialogWifiPasswordBinding(Object obj, View view, int i, TextView titleText, TextView hintText, EditText passwordInput, ImageView visibilityToggle, TextView cancelButton, TextView confirmButton) {
        super(obj, view, i);
        this.titleText = titleText;
        this.hintText = hintText;
        this.passwordInput = passwordInput;
        this.visibilityToggle = visibilityToggle;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
