package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Base for the power saving page, whose root FrameLayout hosts the page's fragments.
 */
public abstract class ActivityPowerSavingBinding extends RootOnlyBinding {
    public ActivityPowerSavingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
