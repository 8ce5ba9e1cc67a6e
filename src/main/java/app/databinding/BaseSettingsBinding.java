/*
 * Base for the settings screen binding; it keeps the settings list container and the title text,
 * and drops subtitleText, topBar and bottomBar after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout settingsList;

    @NonNull
    public final TextView titleText;

    public BaseSettingsBinding(Object component, View view, int index, LinearLayout settingsList, TextView titleText, TextView subtitleText, View topBar, View bottomBar) {
        super(component, view, index);
        this.settingsList = settingsList;
        this.titleText = titleText;
    }
}
