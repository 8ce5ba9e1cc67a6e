/*
 * Keeps a TextView and an LCommonBtn from a subclass. Of the two TextView parameters only the
 * second is stored, as textView, and the first is dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonBtn;

public abstract class SingleButtonBinding extends ViewDataBinding {
    @NonNull
    public final LCommonBtn actionButton;
    @NonNull
    public final TextView textView;

    public SingleButtonBinding(Object obj, View view, int i, TextView textView, TextView textView2, LCommonBtn lCommonBtn) {
        super(obj, view, i);
        this.textView = textView2;
        this.actionButton = lCommonBtn;
    }
}
