/*
 * Binds the network devices result layout by mapping its root LinearLayout and five id'd views
 * into a six-slot array, then casting slots 1 to 5 into the base class's fields. The binding
 * declares no variables and observes nothing, so setVariable ignores its input and executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public class AppActivityNetworkDefenseScanResultBindingImpl extends AppActivityNetworkDefenseScanResultBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks the binding dirty from construction until the first pass; after that, only the
     * value 1 is ever set.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.tv_dev_count, 2);
        viewIdMap.put(R.id.recycler_view, 3);
        viewIdMap.put(R.id.tv_course, 4);
        viewIdMap.put(R.id.tv_refresh, 5);
    }

    public AppActivityNetworkDefenseScanResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 6 slots: the root plus the five mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    public AppActivityNetworkDefenseScanResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers come from viewIdMap, so a layout change that moves an id must update both
        // the map and these casts, or the cast fails when the page is inflated.
        super(dataBindingComponent, view, 0, (LCommonTitleBar) objArr[1], (TextView) objArr[2], (RecyclerView) objArr[3], (TextView) objArr[4], (TextView) objArr[5]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after construction or after invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false, so no field change makes the binding dirty.
        return false;
    }
}
