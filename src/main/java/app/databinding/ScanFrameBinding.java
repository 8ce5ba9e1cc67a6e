package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_activity_fragment_container: a LinearLayout root around the R.id.container
 * FrameLayout, which is the shape FrameLayoutBindingImpl maps.
 */
public class ScanFrameBinding extends FrameLayoutBindingImpl {
    public ScanFrameBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
