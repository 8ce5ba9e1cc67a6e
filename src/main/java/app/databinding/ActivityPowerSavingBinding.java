package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the power saving page, whose root FrameLayout hosts the page's fragments.
 */
public abstract class ActivityPowerSavingBinding extends ViewDataBinding {
    public ActivityPowerSavingBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }
}
