package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_main_activity_fragment_container, which nothing in the app inflates: its root only.
 */
public class MainActivityFragmentContainer extends RootOnlyBinding {
    public MainActivityFragmentContainer(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
