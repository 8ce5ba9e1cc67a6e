/*
 * Connects an inflated screen layout to its eleven-view base binding; no expressions are bound, so
 * executeBindings only clears the dirty flag. mapBindings fills twelve slots: slot 0 for the root
 * LinearLayout and slots 1 to 11 for the ids registered in the static block, in that order. The
 * array constructor casts each slot to its expected view type and passes them to the base class. A
 * view of another type in the layout throws ClassCastException here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.smoothandroid.server.ctslink.R;

public class CleanPageBinding extends BaseRecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker: -1 when the constructor starts, 1 after invalidateAll, 0 once
     * executeBindings runs.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.v_lin_1, 3);
        sViewsWithIds.put(R.id.cl_center, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_power_number, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.fl_clean, 10);
        sViewsWithIds.put(R.id.tv_clean, 11);
    }

    public CleanPageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve is the root slot plus the eleven registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public CleanPageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments run in alphabetical id order, not slot order, so cl_bottom (slot 8) comes
        // first and v_lin_1 (slot 3) last. The two ImageViews, iv_back (2) and iv_img (5), are
        // told apart only by position.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[8], (LinearLayout) objArr[4], (FrameLayout) objArr[10], (ImageView) objArr[2], (ImageView) objArr[5], (LinearLayout) objArr[6], (FrameLayout) objArr[1], (RecyclerView) objArr[9], (LCommonBtn) objArr[11], (TextView) objArr[7], (View) objArr[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
