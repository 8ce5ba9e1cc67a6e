/*
 * Gives the virus scan result layout typed access to a count text, a list and a scan button under
 * a linear root. The public constructor has mapBindings fill a four-slot array from sViewsWithIds.
 * The array constructor casts each slot for AntiVirusScanBinding, keeps the root and asks for a
 * first rebind. Flags are read and written under the instance lock, and executeBindings only
 * clears them.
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

/**
 * Binding for the virus scan result page. It has no variables.
 */
public class FragmentVirusScanResult extends AntiVirusScanBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.btn_scan, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so bindings read as pending until executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public FragmentVirusScanResult(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentVirusScanResult(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to AntiVirusScanBinding in that order. If the view at an id is of
        // another type, its cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Drops the flags from -1 to 1 and requests the first rebind.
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
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
