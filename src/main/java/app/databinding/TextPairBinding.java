/*
 * Binding type exposing two TextViews, a label and a value, assigned from the constructor's fourth
 * and fifth arguments in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    public TextPairBinding(Object dataBindingComponent, View view2, int i, TextView textView, TextView textView2) {
        super(dataBindingComponent, view2, i);
        this.labelText = textView;
        this.valueText = textView2;
    }
}
