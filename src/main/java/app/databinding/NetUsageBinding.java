/*
 * Binds the network usage panel. mapBindings fills a nine-slot array, with the FrameLayout root in
 * slot 0 and eight text views in slots 1 to 8. The array constructor forwards the eight text views
 * to the superclass and then calls invalidateAll to mark the binding dirty. No variables are
 * bound, so executeBindings just sets dirtyFlags to 0, which is the value hasPendingBindings
 * tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class NetUsageBinding extends TextGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Holds -1L until the constructor's invalidateAll sets it to 1; only executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.tv_net_use_label, 1);
        viewsWithIds.put(R.id.tv_net_use, 2);
        viewsWithIds.put(R.id.tv_net_mobile_label, 3);
        viewsWithIds.put(R.id.tv_net_mobile_month, 4);
        viewsWithIds.put(R.id.tv_net_mobile_day, 5);
        viewsWithIds.put(R.id.tv_net_wifi_label, 6);
        viewsWithIds.put(R.id.tv_net_wifi_month, 7);
        viewsWithIds.put(R.id.tv_net_wifi_day, 8);
    }

    public NetUsageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                mapBindings(component, view, 9, includedLayouts, viewsWithIds));
    }

    public NetUsageBinding(DataBindingComponent component, View view, Object[] objects) {
        // Forwarded order is slots 5, 3, 4, 2, 1, 8, 6, 7. That gives the mobile group (day,
        // label, month), then tv_net_use and its label, then the Wi-Fi group (day, label, month).
        super(component, view, 0,
                (TextView) objects[5],
                (TextView) objects[3],
                (TextView) objects[4],
                (TextView) objects[2],
                (TextView) objects[1],
                (TextView) objects[8],
                (TextView) objects[6],
                (TextView) objects[7]);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
