package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds lbesec_activity_news_layout, which nothing in the app inflates: its root only.
 */
public class ActivityNewsLayout extends RootOnlyBinding {
    public ActivityNewsLayout(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
