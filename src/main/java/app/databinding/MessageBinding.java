/*
 * Binding type exposing a message TextView and a FrameLayout container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView messageText;

    /**
     * Only the first TextView and the FrameLayout are stored. The second TextView argument is
     * accepted and dropped.
     */
    public MessageBinding(Object dataBindingComponent, View view, int i, TextView textView, TextView textView2, FrameLayout frameLayout) {
        super(dataBindingComponent, view, i);
        this.messageText = textView;
        this.containerLayout = frameLayout;
    }
}
