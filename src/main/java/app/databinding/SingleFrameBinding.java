package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Base for the WeChat clean page, whose root FrameLayout hosts the clean fragment.
 */
public abstract class SingleFrameBinding extends RootOnlyBinding {
    public SingleFrameBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
