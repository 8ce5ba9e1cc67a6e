/*
 * Binds a layout with two lists under a linear root and declares no variables. The public
 * constructor lets mapBindings fill a three-slot array, with the root in slot 0 and the ids of
 * viewIdMap in slots 1 and 2. The array constructor then passes the lists to
 * FragmentToolManagerBinding and asks for a first rebind. dirtyFlags is only touched under the
 * instance lock, and executeBindings just clears it, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;

public class FragmentToolManager extends FragmentToolManagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work from construction on.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // These slot numbers must match the indexes the array constructor casts: slot 1 is the top
        // list and slot 2 the clean list.
        viewIdMap.put(R.id.recycler_top, 1);
        viewIdMap.put(R.id.recycler_clean, 2);
    }

    public FragmentToolManager(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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

    public FragmentToolManager(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is passed before slot 1 because the base takes the clean list first. If the view
        // at either id is of another type, its cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[2], (RecyclerView) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the root's binding tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Lowers the flags from -1 to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
