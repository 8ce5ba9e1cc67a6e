/*
 * Stores the count text, the RecyclerView and the scan button as final fields in the order they
 * are passed, and hands the root and observed-field count to ViewDataBinding. The concrete binding
 * decides which mapped view fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAccelerationScanBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView scanButton;

    public FragmentAccelerationScanBinding(Object dataBindingComponent, View view, int i, TextView countText, RecyclerView recyclerView, TextView scanButton) {
        super(dataBindingComponent, view, i);
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.scanButton = scanButton;
    }
}
