/*
 * Binds the speed test layout to an LNetworkVelocityViewModel and keeps the included result row as
 * a child binding that follows this one's lifecycle owner, pending state, invalidation and passes.
 * Setting the model or a titleRes change sets a dirty bit and requests a rebind; executeBindings
 * then observes titleRes as field 0, writes the title and binds the include.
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
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityViewModel;
import com.zalsarix.server.ctselves.widget.LCommonBtn;

/**
 * Binds the speed test layout. The result row is an include of lbesec_app_layout_network_velocity
 * directly under the root; mapBindings binds it into slot 1. The title tagged binding_4 shows the
 * view model's titleRes (observed field 0).
 */
public class AppActivityNetworkVelocity extends ActivityNetworkVelocityBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root and slot 1 the
     * include, so ids start at 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;

    static {
        // The include sits directly under slot 0, the root, and is bound into slot 1 from the
        // given layout resource.
        includedLayouts.setIncludes(0, new String[]{"lbesec_app_layout_network_velocity"}, new int[]{1}, new int[]{R.layout.linkap});
        viewIdMap.put(R.id.lottie_loop, 2);
        viewIdMap.put(R.id.start_button, 3);
    }

    public AppActivityNetworkVelocity(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 5 slots: the root, the include, the two mapped ids and the title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    public AppActivityNetworkVelocity(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (LottieAnimationView) objArr[2], (NetworkVelocityBinding) objArr[1], (LCommonBtn) objArr[3]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objArr[4];
        this.titleView.setTag(null);
        // Makes the include a child, so its rebind requests go through this binding.
        setContainedBinding(this.networkVelocity);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 4 is the viewModel id.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any other id returns false; a non-null value of another type fails the cast.
        if (4 == i) {
            setViewModel((LNetworkVelocityViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LNetworkVelocityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 records a new view model; bit 1 marks a titleRes change and bit 4 a full
            // invalidation.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so that its LiveData observers follow this page's
        // lifecycle.
        this.networkVelocity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Clean only when both this binding and the include are clean.
        return this.networkVelocity.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.networkVelocity.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a change during the pass marks the
            // binding dirty again. Every pass rewrites the title, whichever bit was set.
            this.dirtyFlags = 0;
        }
        LNetworkVelocityViewModel viewModel = this.mViewModel;
        Integer titleRes = null;
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getTitleRes());
            titleRes = viewModel.getTitleRes().getValue();
        }
        // With no view model or a null value, the title keeps its current text; otherwise the
        // Integer is used as a string resource id.
        if (titleRes != null) {
            this.titleView.setText(titleRes);
        }
        ViewDataBinding.executeBindingsOn(this.networkVelocity);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only observed field 0 (titleRes) with fieldId 0, the id a LiveData change reports, is
        // handled; returning true makes the base class request a rebind.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
