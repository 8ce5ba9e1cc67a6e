/*
 * Abstract holder that a concrete binding fills once, in its constructor, with five mapped views;
 * ViewFloatingNewsExpansionLayout passes them from slots 1 to 5.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the expanded news panel: app mark, loading and empty states, and the refreshable list.
 */
public abstract class NewsExpansionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAppMark;
    @NonNull
    public final ProgressBar loadingLayout;
    @NonNull
    public final TextView emptyLayout;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes the component, root and local field count to ViewDataBinding unchanged, then stores
     * each view as given, so the argument order decides which view lands in which field.
     */
    public NewsExpansionBinding(Object dataBindingComponent, View view, int localFieldCount, TextView tvAppMark, ProgressBar loadingLayout, TextView emptyLayout, SmartRefreshLayout smartRefresh, RecyclerView recyclerView) {
        super(dataBindingComponent, view, localFieldCount);
        this.tvAppMark = tvAppMark;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.smartRefresh = smartRefresh;
        this.recyclerView = recyclerView;
    }
}
