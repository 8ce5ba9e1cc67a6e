package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No views are stored: the fragment reaches its container through R.id.root_layout.
 */
public abstract class TabsNewsBinding extends ViewDataBinding {
    public TabsNewsBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }
}
