/*
 * The one-argument constructor maps the root and the four ids into a five-slot array. The array
 * constructor copies slots 1 to 4 into the size, unit, list and button fields, keeps the root,
 * links this binding to it and requests a first pass. mDirtyFlags goes from -1 to 1 on
 * invalidateAll and back to 0 in executeBindings, which writes nothing. Callers therefore fill
 * these views through the fields themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

/**
 * Binds fragment_clean_list: the total size and unit, the grouped junk list and the clean button
 * under a LinearLayout root. Nothing is bound by expression.
 */
public class FragmentCleanListBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_size, 1);
        sViewsWithIds.put(R.id.tv_unit, 2);
        sViewsWithIds.put(R.id.elv_garbage, 3);
        sViewsWithIds.put(R.id.tv_clean, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final ExpandableListView listView;

    @NonNull
    public final TextView cleanButton;

    public long mDirtyFlags;

    public FragmentCleanListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0, then tv_size, tv_unit, elv_garbage and tv_clean at
        // 1 to 4, as sViewsWithIds sets them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentCleanListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sizeText = (TextView) bindings[1];
        this.unitText = (TextView) bindings[2];
        this.listView = (ExpandableListView) bindings[3];
        this.cleanButton = (TextView) bindings[4];
        // -1 marks everything pending; the invalidateAll below narrows it to 1 until the first
        // pass.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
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
        // Any variable id is reported as set, though nothing is kept.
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
