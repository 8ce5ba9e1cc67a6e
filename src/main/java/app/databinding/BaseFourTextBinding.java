/*
 * Base binding whose constructor accepts four text views but stores none, passing only the
 * component, root view and index upward.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFourTextBinding extends ViewDataBinding {

    public BaseFourTextBinding(Object component, View view, int index, TextView text1, TextView text2, TextView text3, TextView text4) {
        super(component, view, index);
    }
}
