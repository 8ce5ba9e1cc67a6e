/*
 * Maps the expanded news layout into a binding: the static id table gives each named view a slot,
 * mapBindings fills a six-slot array from the inflated tree, and the array constructor hands slots
 * 1 to 5 to NewsExpansionBinding and keeps slot 0, the LinearLayout root. With no variables, the
 * dirty flag is the only state: it is set on construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smoothandroid.server.ctslink.R;

/**
 * Binding for the expanded news panel. It has no variables.
 */
public class ViewFloatingNewsExpansionLayout extends NewsExpansionBinding {
    /**
     * There are no included layouts, so mapBindings works from the id table and the root alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_mark, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so bindings read as pending until executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public ViewFloatingNewsExpansionLayout(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one more than the highest slot in the id table; a new id at slot 6 needs
        // this raised to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewFloatingNewsExpansionLayout(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
