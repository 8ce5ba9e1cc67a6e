/*
 * Concrete binding for the file list layout. A static table maps six view ids to array slots, and
 * the constructor resolves them and hands the cast views to the base class. It then marks the
 * binding dirty and requests a rebind. Only variable id 2 is accepted, and executing bindings just
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smoothandroid.server.ctslink.R;

public class FileListBinding extends BaseFileListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings; slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    /**
     * Every bit starts set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to bit 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FileListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array: the root at index 0 plus the six mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.zalsarix.server.ctselves.widget.LCommonBtn) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the data-binding marker from the root after mapping, and
        // setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value is unboxed to boolean, so a null variable for id 2 throws; any other id
        // returns false.
        if (2 == variableId) {
            setSelectMode((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectMode(boolean SelectMode) {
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
