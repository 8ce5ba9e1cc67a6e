package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_app_dialog_wifi_input_password, which nothing in the app inflates: its root only.
 */
public class AppDialogWifiInputPassword extends RootOnlyBinding {
    public AppDialogWifiInputPassword(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
