/*
 * Maps the Wi-Fi state dialog layout into a binding: the id table gives seven views slots 1 to 7,
 * and mapBindings fills an eight-slot array from the inflated tree. The constructor hands slots 1
 * to 7 to WifiSpeedBase in order and keeps the LinearLayout root from slot 0. Only the dirty flag
 * changes afterwards, through invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

/**
 * Binding for the Wi-Fi state dialog. It has no variables.
 */
public class WifiSpeedBinding extends WifiSpeedBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the argument positions below: iv_close at slot 1 becomes the
        // first view argument, and ad_container at slot 7 becomes the last.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_logo, 2);
        sViewsWithIds.put(R.id.tv_wifi_name, 3);
        sViewsWithIds.put(R.id.tv_signal, 4);
        sViewsWithIds.put(R.id.tv_speed, 5);
        sViewsWithIds.put(R.id.tv_speed_test, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so bindings read as pending until executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public WifiSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one past the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public WifiSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll takes the object's lock and then schedules a rebind, so a binding fresh
        // from the constructor reports pending until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet every id is answered true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
