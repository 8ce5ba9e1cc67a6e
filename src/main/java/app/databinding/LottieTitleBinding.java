/*
 * Concrete binding for a layout with a title bar, a Lottie animation and a progress bar. The id
 * table gives these slots 1 to 3, mapBindings builds a four-slot array, and the second constructor
 * hands the three views to TitleLottieBaseBinding and keeps slot 0 as rootLayout. Dirty tracking
 * uses a single bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LottieTitleBinding extends TitleLottieBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view_title, lottie and pb take slots 1, 2 and 3. The root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.view_title, 1);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.lottie, 2);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.pb, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    // 1 dirtyFlags
    public long dirtyFlags = 0xffffffffffffffffL;

    public LottieTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    public LottieTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the animation, progress bar and title bar in that order, so the slots
        // are read as 2, 3, 1.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.zalsarix.server.ctselves.widget.LCommonTitleBar) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so it represents a full rebind.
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
        // Returns true for every id, storing nothing, since the layout declares no variables.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
