/*
 * Holds final references to the scan count text, the result list and the scan button, each
 * assigned once by the constructor from a concrete binding's mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the scan result page: the count, the result list and the scan button.
 */
public abstract class AntiVirusScanBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView scanButton;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observed fields.
     */
    public AntiVirusScanBinding(Object dataBindingComponent, View view, int localFieldCount, TextView countText, RecyclerView recycler, TextView scanButton) {
        super(dataBindingComponent, view, localFieldCount);
        this.countText = countText;
        this.recycler = recycler;
        this.scanButton = scanButton;
    }
}
