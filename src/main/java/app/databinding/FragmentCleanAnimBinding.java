/*
 * The one-argument constructor maps the root and lav_clean into a two-slot array. The array
 * constructor keeps the animation view, untags the root, links this binding to it and requests a
 * first pass. mDirtyFlags starts at -1, invalidateAll sets it to 1, and executeBindings clears it
 * to 0 without touching any view. setVariable accepts any id and onFieldChange declines every
 * change, as no variables or observed fields are set up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

/**
 * Binds fragment_clean_anim: the cleaning animation under a FrameLayout root. Nothing is bound by
 * expression.
 */
public class FragmentCleanAnimBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lav_clean, 1);
    }

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final LottieAnimationView animationView;

    public long mDirtyFlags;

    public FragmentCleanAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentCleanAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // No observed fields are registered (0); the animation view is read from slot 1.
        super(bindingComponent, root, 0);
        this.animationView = (LottieAnimationView) bindings[1];
        mDirtyFlags = -1L;
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // Ties this binding to the root so it can later be looked up from that view.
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
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
