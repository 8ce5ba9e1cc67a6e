/*
 * Base binding holding two text views, firstText and secondText, assigned in argument order by the
 * constructor and fixed after that, so subclasses must pass them through super in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public BaseTwoTextBinding(Object component, View view, int index, TextView firstText, TextView secondText) {
        super(component, view, index);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
