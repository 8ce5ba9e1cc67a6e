/*
 * Holds final references to the device result page's title bar, device count text, device list and
 * course and refresh texts. A concrete binding casts its mapped views and passes them in this
 * constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

/**
 * Base for the network devices result page: title bar, device count, device list, and the course
 * and refresh buttons.
 */
public abstract class AppActivityNetworkDefenseScanResultBinding extends ViewDataBinding {
    @NonNull
    public final LCommonTitleBar titleBar;
    @NonNull
    public final TextView tvDevCount;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCourse;
    @NonNull
    public final TextView tvRefresh;

    /**
     * The views are stored in parameter order; i is the observed-field count for ViewDataBinding,
     * and the implementation passes 0.
     */
    public AppActivityNetworkDefenseScanResultBinding(Object dataBindingComponent, View view, int i, LCommonTitleBar titleBar, TextView tvDevCount, RecyclerView recyclerView, TextView tvCourse, TextView tvRefresh) {
        super(dataBindingComponent, view, i);
        this.titleBar = titleBar;
        this.tvDevCount = tvDevCount;
        this.recyclerView = recyclerView;
        this.tvCourse = tvCourse;
        this.tvRefresh = tvRefresh;
    }
}
