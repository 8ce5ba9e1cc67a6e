package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_item_home_wifi_view, which nothing in the app inflates: its root only.
 */
public class ItemHomeWifiView extends RootOnlyBinding {
    public ItemHomeWifiView(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
