package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityViewModel;
import com.zalsarix.server.ctselves.widget.LCommonBtn;

/**
 * Binds the speed test layout. The result row is an include of lbesec_app_layout_network_velocity
 * directly under the root; mapBindings binds it into slot 1.
 */
public class AppActivityNetworkVelocity extends ActivityNetworkVelocityBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root and slot 1 the
     * include, so ids start at 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"lbesec_app_layout_network_velocity"}, new int[]{1}, new int[]{R.layout.linkap});
        viewIdMap.put(R.id.lottie_loop, 2);
        viewIdMap.put(R.id.start_button, 3);
    }

    public AppActivityNetworkVelocity(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 4 slots: the root, the include and the two mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    public AppActivityNetworkVelocity(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArr[2], (NetworkVelocityBinding) objArr[1], (LCommonBtn) objArr[3]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.networkVelocity);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 4 is the viewModel id. The layout reads nothing from it, so it is only stored.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 == i) {
            setViewModel((LNetworkVelocityViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LNetworkVelocityViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.networkVelocity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.networkVelocity.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.networkVelocity.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.networkVelocity);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
