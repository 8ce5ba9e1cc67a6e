/*
 * Connects an inflated screen layout rooted at a RelativeLayout to its nineteen-view base binding,
 * with no expressions to evaluate. mapBindings fills twenty slots: slot 0 is the root and slots 1
 * to 19 are the ids in the static table, in that order. The array constructor casts every slot to
 * its expected type and hands them to the base class. It then calls invalidateAll; the resulting
 * executeBindings only clears the dirty flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;

public class WifiPageBinding extends BaseHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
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
        sparseIntArray.put(R.id.wifi_closed_layout, 1);
        // rootView is only the id of the LinearLayout in slot 2; the binding's actual root is the
        // RelativeLayout in slot 0.
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.status_bar_place_holder, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.nest_scroll_view, 7);
        sViewsWithIds.put(R.id.banner_ad_layout, 8);
        sViewsWithIds.put(R.id.switch_wifi, 9);
        sViewsWithIds.put(R.id.wifi_state_icon, 10);
        sViewsWithIds.put(R.id.anchor, 11);
        sViewsWithIds.put(R.id.wifi_open_layout, 12);
        sViewsWithIds.put(R.id.connecting_wifi_layout, 13);
        sViewsWithIds.put(R.id.choose_wifi_connect, 14);
        sViewsWithIds.put(R.id.wifi_name, 15);
        sViewsWithIds.put(R.id.wifi_state_text, 16);
        sViewsWithIds.put(R.id.wifi_acc_btn, 17);
        sViewsWithIds.put(R.id.anchor2, 18);
        sViewsWithIds.put(R.id.wifi_recycler_view, 19);
    }

    public WifiPageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twenty is the root slot plus the nineteen registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    public WifiPageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow alphabetical id order, not slot order: anchor (11) and anchor2 (18)
        // come first and wifi_state_text (16) last. Four plain Views, four LinearLayouts and five
        // TextViews share types, so swapping two of them compiles but binds the wrong view.
        super(dataBindingComponent, view, 0, (View) objArr[11], (View) objArr[18], (LinearLayout) objArr[8], (TextView) objArr[14], (ConstraintLayout) objArr[13], (ImageView) objArr[6], (NestedScrollView) objArr[7], (LinearLayout) objArr[2], (View) objArr[4], (RelativeLayout) objArr[9], (LinearLayout) objArr[3], (TextView) objArr[5], (TextView) objArr[17], (View) objArr[1], (TextView) objArr[15], (LinearLayout) objArr[12], (RecyclerView) objArr[19], (ImageView) objArr[10], (TextView) objArr[16]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        // Clears the root's mapping tag before setRootTag attaches this binding to the view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
