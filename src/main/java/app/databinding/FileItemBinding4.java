/*
 * Concrete binding for a file list item layout. The id table assigns nine views to slots 1 to 9,
 * and mapBindings collects them with the root into a ten-slot array. The second constructor passes
 * the slots to the base class and keeps slot 0 as rootLayout2, separate from the base rootLayout,
 * which is the inner cl_other_file container. Construction ends with invalidateAll. Because no
 * variables exist, the later bind only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FileItemBinding4 extends FileItemBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indexes cast in the second constructor. The highest, 9, plus
        // the root at 0 gives the count 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.imageview, 1);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.iv_play, 2);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.cl_other_file, 3);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.iv_title, 4);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_title, 5);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_size, 6);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.ll_path, 7);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_path, 8);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_date, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // runtime
    // 1 dirtyFlags
    public long dirtyFlags = 0xffffffffffffffffL;

    public FileItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }
    public FileItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: bindings[3] is cl_other_file, which the base stores as rootLayout; bindings[5] is
        // tv_title, which becomes nameText; bindings[7], the path row, is passed in but not stored
        // by the base.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root. It is kept apart from the base rootLayout (slot 3) because
        // both are ConstraintLayouts but are different views.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag removes the layout marker the binding system reads during mapping,
        // before setRootTag attaches this binding to the root instead.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the sole flag, so this one bit means "rebind all".
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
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
            // Resets to 0 so hasPendingBindings turns false. No view is written because no
            // variable feeds the layout.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
