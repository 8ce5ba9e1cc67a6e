/*
 * Connects an inflated layout rooted at a FrameLayout to its base binding, which receives a
 * FrameLayout and a WebView. No expressions are bound. mapBindings fills three slots: slot 0 for
 * the root and slots 1 and 2 for web_view and fl_top. The array constructor casts them, passes
 * them up and schedules one rebind, which only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class WebViewBinding extends BaseWebBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker: -1 when the constructor starts, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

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
        // Super receives 0 observed fields, so no field change can require a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.fl_top, 2);
    }

    public WebViewBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public WebViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow alphabetical id order: fl_top (slot 2) comes before web_view (slot 1).
        // The casts throw ClassCastException if the layout declares other view types.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[2], (WebView) objArr[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
