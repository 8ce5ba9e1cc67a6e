/*
 * Concrete binding for the logo-and-list layout. mapBindings fills a four-slot array, and the
 * second constructor casts slots 1 to 3 into the base fields and keeps slot 0 as the root. Unlike
 * the other bindings here, it reserves flag 0 for viewModel. setVariable routes id 4 to
 * setViewModel, and invalidateAll sets flag 1 for "everything".
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.about.viewmodel.AboutViewModel;

public class ListBinding extends ListBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The logo, content text and list take slots 1 to 3, which are read as bindings[1], [2]
        // and [3] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.iv_logo, 1);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_content, 2);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.rv_list, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    // 2 dirtyFlags
    public long dirtyFlags = 0xffffffffffffffffL;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    public ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: logo (1), list (3), content (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zalsarix.server.ctselves.widget.KBaseRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit because bit 0x1 belongs to viewModel in the
                // flag mapping below. Writing 0x1 here would mark only the view model dirty.
                dirtyFlags = 0x2L;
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
        // Any id other than 4 returns false, so the caller learns this layout lacks that variable.
        // A value for id 4 that is not an AboutViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // 4 is the generated id of the view model variable
        if (4 == variableId) {
            setViewModel((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits at once, ending any pending bind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
