/*
 * Abstract base that keeps the clean list and the top list as final fields, set once in the
 * constructor. FragmentToolManager supplies them from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentToolManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerClean;
    @NonNull
    public final RecyclerView recyclerTop;

    public FragmentToolManagerBinding(Object dataBindingComponent, View view, int i, RecyclerView recyclerClean, RecyclerView recyclerTop) {
        super(dataBindingComponent, view, i);
        this.recyclerClean = recyclerClean;
        this.recyclerTop = recyclerTop;
    }
}
