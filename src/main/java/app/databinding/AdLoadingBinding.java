/*
 * Connects an inflated layout to its two-TextView base binding; the layout has no bound
 * expressions. mapBindings fills a three-slot array, with slot 0 as the root LinearLayout and
 * slots 1 and 2 as the ids in the static table. The array constructor casts those slots, passes
 * them up and leaves the binding dirty until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class AdLoadingBinding extends BaseTwoTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending: -1 when the constructor starts, 1 after invalidateAll, 0
     * after executeBindings.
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
        // The constructor passes 0 observed fields to super, so no field change is ever tracked.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.load_ad_pb, 1);
        sViewsWithIds.put(R.id.export_ad_pb, 2);
    }

    public AdLoadingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public AdLoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow alphabetical id order, not slot order: export_ad_pb (slot 2) comes
        // before load_ad_pb (slot 1).
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Drops the plain tag the root carried for mapping; setRootTag then records this binding
        // on the view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
