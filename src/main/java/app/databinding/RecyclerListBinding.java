/*
 * Abstract holder whose concrete binding hands over the mapped RecyclerView once, at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout holding one list.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;

    /**
     * The local field count goes to ViewDataBinding unchanged, and the list is stored as given.
     */
    public RecyclerListBinding(Object dataBindingComponent, View view, int localFieldCount, RecyclerView listView) {
        super(dataBindingComponent, view, localFieldCount);
        this.listView = listView;
    }
}
