/*
 * Binds a layout whose root is a LinearLayout and whose only other mapped view is tv_cancel; with
 * no variables or expressions, the rebind cycle merely tracks a dirty flag. Construction locates
 * the views, tags the root with this binding and schedules one rebind, after which executeBindings
 * clears the flag and hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class CancelDialogBinding extends CancelBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps tv_cancel to slot 1 of the array mapBindings returns; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_cancel, 1);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true even before the first invalidateAll; any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    public CancelDialogBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Asks mapBindings for 2 slots: the root plus tv_cancel.
        this(bindings, root, mapBindings(bindings, root, 2, includes, viewIds));
    }

    public CancelDialogBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
                , (android.widget.ImageView) bindingComponents[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
