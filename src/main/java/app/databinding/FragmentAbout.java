/*
 * Binds a LinearLayout root whose logo area, logo image and list go to AboutFragmentBinding, plus
 * a title text that this class fills from AboutViewModel. setViewModel stores the model, sets bit
 * 0x2, notifies property 4 and requests a rebind. executeBindings registers the model's titleText
 * as observed field 0 and copies its value into titleView. When that field changes, onFieldChange
 * sets bit 0x1 and returns true so another pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.about.viewmodel.AboutViewModel;

import com.smoothandroid.server.ctslink.R;

/**
 * Binds the view model's titleText (observed field 0) into the text tagged binding_4, under the
 * logo. Bit 0x1: titleText changed, 0x2: view model changed, 0x4: full rebind.
 */
public class FragmentAbout extends AboutFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @Nullable
    public AboutViewModel mViewModel;

    static {
        viewIdMap.put(R.id.ll_logo, 1);
        viewIdMap.put(R.id.iv_logo, 2);
        viewIdMap.put(R.id.rv_list, 3);
    }

    public FragmentAbout(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are five slots: the root, the three ids in viewIdMap, and the tagged title at 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 4 is the view model variable.
        if (4 == i) {
            setViewModel((AboutViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, so every pass rereads the model and rewrites
        // the title whatever bits were set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        AboutViewModel viewModel = this.mViewModel;
        // With no view model, title stays null and the text is set to null.
        String title = null;
        if (viewModel != null) {
            // Registering on each pass moves the listener to the titleText of the current model;
            // after a model swap, the old model's field no longer triggers passes.
            updateRegistration(0, viewModel.titleText);
            title = viewModel.titleText.get();
        }
        TextViewBindingAdapter.setText(this.titleView, title);
    }

    public FragmentAbout(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 is the count of observed fields, covering local field 0. The views go in as rv_list 3,
        // iv_logo 2 and ll_logo 1.
        super(dataBindingComponent, view, 1, (RecyclerView) objArr[3], (ImageView) objArr[2], (LinearLayout) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objArr[4];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 with field id 0, a change of the whole observable, marks the title
        // dirty; anything else returns false and schedules nothing.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
