package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_item_fm_clean_layout, which nothing in the app inflates: its root only.
 */
public class ItemFmCleanLayout extends RootOnlyBinding {
    public ItemFmCleanLayout(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
