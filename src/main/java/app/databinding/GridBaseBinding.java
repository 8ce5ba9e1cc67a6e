/*
 * Stores the layout's RecyclerView as a final field supplied by the subclass, and passes the local
 * field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout holding one grid list.
 */
public abstract class GridBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public GridBaseBinding(Object dataBindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(dataBindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
