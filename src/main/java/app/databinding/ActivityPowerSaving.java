package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The root is also the fragment container the page finds by R.id.parent.
 */
public class ActivityPowerSaving extends ActivityPowerSavingBinding {
    public ActivityPowerSaving(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
