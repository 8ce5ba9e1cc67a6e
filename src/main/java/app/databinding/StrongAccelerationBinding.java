package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Base for the strong acceleration page, whose root FrameLayout hosts the page's fragments.
 */
public abstract class StrongAccelerationBinding extends RootOnlyBinding {
    public StrongAccelerationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
