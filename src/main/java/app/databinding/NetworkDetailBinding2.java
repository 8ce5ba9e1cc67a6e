/*
 * Binds a network detail layout and shows the selected Wi‑Fi name from an LNetworkDetailViewModel
 * in secondText. The views are found through mapBindings and passed to the superclass. setVariable
 * and setViewModel store the model and set bit 0 of mDirtyFlags, and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under a lock, then writes the name when either bit is
 * set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.zalsarix.server.ctselves.function.networkdetail.LNetworkDetailViewModel;
import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public class NetworkDetailBinding2 extends NetworkDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 appears nowhere in this id table; mapBindings fills it from the view's binding
        // tag instead, which is why secondText's tag is cleared in the constructor.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_disconnect, 3);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.iv_header_icon, 4);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_connect_state, 5);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_push_to_pass, 6);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.recycler_view, 7);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.fl_ads_container, 8);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.padding_view, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags;

    public NetworkDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 holds the root in slot 0, the tagged view in slot 1 and the eight ids mapped
        // above in slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public NetworkDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order; for example,
        // slot 8 comes first and is cast to FrameLayout. The last argument, slot 1, is the view
        // the superclass exposes as secondText.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (ImageView) bindings[4], (View) bindings[9], (RecyclerView) bindings[7], (LCommonTitleBar) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (LCommonBtn) bindings[6], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the binding tag that mapBindings read, which leaves the view free for other uses
        // of its plain tag.
        secondText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means everything is stale; executeBindings treats it the same as a view model
            // change.
            mDirtyFlags = 2L;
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
        // 5 is the only id accepted; any other id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            this.setViewModel((LNetworkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LNetworkDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed in so that a pending bit 1 from invalidateAll survives until the next
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        // Listeners are notified with the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a change made while the
            // views are being updated sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelSelectedWifiName = null;
        LNetworkDetailViewModel viewModel = mViewModel;

        // bit 0: view model changed, bit 1: full invalidation
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                // With no view model the name stays null, and null is what gets written to the
                // view.
                viewModelSelectedWifiName = viewModel.getSelectedWifiName();
            }
        }
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the text is set
        // even if no view model was given yet.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelSelectedWifiName);
        }
    }



}
