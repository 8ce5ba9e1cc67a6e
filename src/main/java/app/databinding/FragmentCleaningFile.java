package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_fragment_cleaning_file, which nothing in the app inflates: its root only.
 */
public class FragmentCleaningFile extends RootOnlyBinding {
    public FragmentCleaningFile(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
