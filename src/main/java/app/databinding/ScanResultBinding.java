/*
 * Concrete binding for the scan result layout, which includes a title layout as a nested binding.
 * Static tables place the include at slot 1 and thirteen ids at slots 2 to 14. The constructor
 * casts each slot, passes the views to the base class, attaches the nested binding and invalidates
 * both. Changes in the nested binding arrive through onFieldChange as local field 0 and set dirty
 * bit 0. executeBindings clears the flags and then runs the nested binding's pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.smoothandroid.server.ctslink.R;

public class ScanResultBinding extends BaseScanResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: title bar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include is declared on the root at slot 0 and resolves into slot 1 using the given
        // layout resource.
        sIncludes.setIncludes(0
                , new String[]{"lbesec_title_white_layout"}
                , new int[]{1}
                , new int[]{R.layout.linkcn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_anim, 2);
        sViewsWithIds.put(R.id.ic_scan_result_bg, 3);
        sViewsWithIds.put(R.id.tv_scan_result_des, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.group_result, 8);
        sViewsWithIds.put(R.id.tv_scan_ing, 9);
        sViewsWithIds.put(R.id.bottom_parent, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(com.kwad.sdk.R.id.bottom, 13);
        sViewsWithIds.put(R.id.tv_clean, 14);
    }

    public ScanResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the included binding at 1 and the thirteen mapped ids at 2
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ScanResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // included title binding.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.ImageTitleBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.zalsarix.server.ctselves.widget.LCommonBtn) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // Marks this binding as the container of the included one, so the included binding's
        // rebind requests are handled through this binding.
        setContainedBinding(this.inTitleLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh also covers the title bar.
        inTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding also counts, so this returns true even when
        // this binding's own flags are clear.
        if (inTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other local field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((app.databinding.ImageTitleBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBar(app.databinding.ImageTitleBinding TitleBar, int fieldId) {
        // Field id 0 reports a change to the whole object. Only in that case is bit 0 set and true
        // returned; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the nested binding runs, so a change raised during that run
        // is kept for the next pass.
        executeBindingsOn(inTitleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        inTitleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
