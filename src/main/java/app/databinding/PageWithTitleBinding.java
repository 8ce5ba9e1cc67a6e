/*
 * Binds a page layout whose root ConstraintLayout holds a content FrameLayout and an
 * LCommonTitleBar. The short constructor finds the views through mapBindings and the id table,
 * then passes them to the superclass. invalidateAll sets the dirty flag, and executeBindings
 * clears it without setting any view value, so a rebind only resets the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonTitleBar;
import com.smoothandroid.server.ctslink.R;

public class PageWithTitleBinding extends TitleBarBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        // The title bar's id comes from a different R class than fl_content; it takes slot 2 and
        // is cast to LCommonTitleBar in the constructor.
        sViewsWithIds.put(com.kwad.sdk.R.id.title, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags;

    public PageWithTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 means the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PageWithTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LCommonTitleBar) bindings[2]);
        // -1 marks every bit dirty while the superclass is built; invalidateAll then sets 1.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs, because nothing else resets the flags.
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
