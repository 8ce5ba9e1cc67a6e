/*
 * Concrete binding for the tool home layout. The id table gives eleven views slots 1 to 11,
 * mapBindings builds a twelve-slot array, and the second constructor passes all eleven to
 * ToolHomeBaseBinding and keeps slot 0 as rootLayout. Construction ends with invalidateAll. With
 * no variables declared, the bind only clears the single dirty bit, after which hasPendingBindings
 * is false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolHomeBinding extends ToolHomeBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot numbers are the indexes read below. The highest, 11, plus the root at 0 gives
        // the count 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.ll_ad_logo, 1);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_date, 2);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_time, 3);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.barrier1, 4);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.img_rocket, 5);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_rocket, 6);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.img_camera_check, 7);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_clean, 8);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.img_speed, 9);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_speed, 10);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.fl_ads_container, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    // 1 dirtyFlags
    public long dirtyFlags = 0xffffffffffffffffL;

    public ToolHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }
    public ToolHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: bindings[1] is ll_ad_logo and goes in as llAdLogo, so the base stores it as
        // logoView. bindings[4] is the barrier, which the base does not keep. Renumbering the
        // table means updating the matching cast here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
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
                // Flag 0 is the only flag, meaning "rebind everything".
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The dirty bit from construction stays set until executeBindings runs, so this is
            // true before the first bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always reports the variable as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no views are written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
