/*
 * Concrete binding for the antivirus progress layout. The static table gives each view id a slot,
 * the first constructor resolves the views through mapBindings, and the second casts the slots
 * into the base-class fields. The second constructor then marks everything dirty. The layout
 * declares no variables, so executeBindings writes nothing to the views and only clears the
 * pending flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.smoothandroid.server.ctslink.R;

public class AntivirusBinding extends AntivirusBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the array indexes the second constructor reads. Slot 0 is taken
        // by the root, so ids start at 1; the highest slot, 4, plus the root gives the length 5
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.la_view, 1);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_anti_virus_name, 2);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.progress, 3);
        sViewsWithIds.put(R.id.tv_progress_value, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    // 1 dirtyFlags
    public long dirtyFlags = 0xffffffffffffffffL;

    public AntivirusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover the highest slot plus the root. A smaller count would give an
        // array too short for bindings[4] in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public AntivirusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.zalsarix.server.ctselves.function.antivirus.widget.RoundProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is always the layout root, cast here to its concrete ConstraintLayout type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the single full-invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has, per the mapping at the end, so it
                // stands for "rebind everything".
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
            // Consumes the pending bit set by invalidateAll; with no variables there is nothing
            // else to apply.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
