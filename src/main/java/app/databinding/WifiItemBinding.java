/*
 * Binds a Wi‑Fi list row whose root LinearLayout holds a level icon, a name, a lock icon and two
 * status TextViews. The short constructor maps the views by id and passes them to the superclass.
 * invalidateAll marks the binding dirty, and executeBindings clears that mark without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class WifiItemBinding extends DualTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_level_icon, 1);
        sViewsWithIds.put(R.id.wifi_name, 2);
        sViewsWithIds.put(R.id.wifi_lock_icon, 3);
        sViewsWithIds.put(R.id.wifi_connect_his, 4);
        // Ids take slots 1 to 5 in the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.wifi_connect_fail, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags;

    public WifiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WifiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The views are passed in the superclass's parameter order, 5, 4, 1, 3, 2, not in slot
        // order. For example, wifi_connect_fail (slot 5) comes first and wifi_name (slot 2) comes
        // last, so the casts must follow this order.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        // -1 marks every bit dirty while the superclass is built; invalidateAll then sets it to 1
        // and schedules a rebind.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
