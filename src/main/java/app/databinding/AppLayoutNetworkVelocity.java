package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout is the same as NetworkVelocityBindingImpl's: a LinearLayout root and the three
 * result views result_ping, result_download_speed and result_upload_speed.
 */
public class AppLayoutNetworkVelocity extends NetworkVelocityBindingImpl {
    public AppLayoutNetworkVelocity(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
