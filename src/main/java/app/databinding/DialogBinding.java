/*
 * Concrete binding for the dialog layout. mapBindings fills a six-slot array from the id table,
 * the second constructor hands the slots to the base class in its own argument order, and
 * invalidateAll schedules a bind. The layout declares no variables, so a bind only clears the
 * dirty flag. hasPendingBindings reports true from construction until executeBindings has run
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.smoothandroid.server.ctslink.R;

public class DialogBinding extends DialogBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five views take slots 1 to 5, and slot 0 is the root, which is why the first constructor
        // asks mapBindings for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_des, 2);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.v_divider, 3);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_cancel, 4);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_confirm, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    // 1 dirtyFlags
    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    public DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. Slot 4 (tv_cancel)
        // comes first and slot 1 (tv_title) fourth, so renumbering the table means checking every
        // cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because requestRebind may run executeBindings
        // against this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, per the mapping below, so setting it marks the whole layout
                // dirty.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is what makes hasPendingBindings return false after the first bind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
