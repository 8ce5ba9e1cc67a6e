/*
 * Connects an inflated layout rooted at a RelativeLayout to its base binding, with no expressions
 * to evaluate. mapBindings fills ten slots: slot 0 for the root and slots 1 to 9 for the ids in
 * the static table. The array constructor passes two ImageViews, a plain View, a LinearLayout,
 * four TextViews and an LCommonBtn to the base class. It then calls invalidateAll, whose rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.smoothandroid.server.ctslink.R;

public class PermissionTipBinding extends BaseAppItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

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
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.line, 5);
        // This id comes from another package's R class, so the layout must use that same id for
        // slot 6 to be found.
        sViewsWithIds.put(com.kwad.sdk.R.id.icon, 6);
        sViewsWithIds.put(R.id.tv_5g, 7);
        sViewsWithIds.put(R.id.tv_grant, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public PermissionTipBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten is the root slot plus the nine registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public PermissionTipBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow alphabetical id order: icon (6), iv_close (9), line (5), ll_container
        // (1), tv1 (4), tv_5g (7), tv_grant (8), tv_tip (3), tv_title (2). tv_grant is cast to
        // LCommonBtn.
        super(dataBindingComponent, view, 0, (ImageView) objArr[6], (ImageView) objArr[9], (View) objArr[5], (LinearLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[7], (LCommonBtn) objArr[8], (TextView) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
