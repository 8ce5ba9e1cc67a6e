/*
 * Fills an about row from an AboutItemViewModel. setViewModel stores the model, sets dirty bit 0
 * and requests a rebind. executeBindings then copies and clears the flags under the lock and, if
 * bit 0 or bit 1 is set, writes both texts and the root's click listener. The views are found by
 * their binding tags, since there is no id map.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.about.viewmodel.AboutItemViewModel;

/**
 * Binds an about row: the title in slot 1 and the right text in slot 2 come from the view model,
 * and a click on the root goes to its onItemClick.
 */
public class ItemAbout extends AboutItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * bit 0: view model changed, bit 1: full rebind requested.
     */
    public long mDirtyFlags = -1L;

    public ItemAbout(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the two views tagged binding_1 and binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemAbout(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is mapped, so no binding tag is left on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set. executeBindings tests mask 3, so the value 2 triggers a full
            // pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the BR id of viewModel.
        if (4 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; unknown
            // ids return false.
            setViewModel((AboutItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending full-rebind bit, so flags of 2 become 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one lock hold means a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutItemViewModel viewModel = mViewModel;
        String title = null;
        String rightText = null;
        View.OnClickListener onClick = null;
        // With a null model the three values stay null, so both texts are cleared and the root
        // loses its click listener.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            // The holders' current values are read once. Nothing registers on them and
            // onFieldChange returns false, so a later change shows only after another rebind.
            title = viewModel.getTitle().get();
            rightText = viewModel.getRightText().get();
            // A click calls onItemClick on the model captured here, passing the clicked view.
            onClick = viewModel::onItemClick;
        }
        if ((dirtyFlags & 3L) != 0) {
            // The adapter leaves a TextView alone when the new text equals its current text.
            TextViewBindingAdapter.setText(mboundView1, title);
            TextViewBindingAdapter.setText(mboundView2, rightText);
            mboundView0.setOnClickListener(onClick);
        }
    }
}
