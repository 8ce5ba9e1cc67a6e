package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_fragment_screen_locker_second, which nothing in the app inflates: its root only.
 */
public class FragmentScreenLockerSecond extends RootOnlyBinding {
    public FragmentScreenLockerSecond(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
