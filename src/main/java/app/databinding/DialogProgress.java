package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout is the same as ShadowFrameBinding's: a FrameLayout root and the view shadow.
 */
public class DialogProgress extends ShadowFrameBinding {
    public DialogProgress(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
