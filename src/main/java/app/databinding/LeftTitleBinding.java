package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_app_layout_common_title_bar, which nothing in the app inflates: its root only.
 */
public class LeftTitleBinding extends RootOnlyBinding {
    public LeftTitleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
