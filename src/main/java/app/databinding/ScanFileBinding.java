/*
 * Binds a scan layout whose root LinearLayout holds a Lottie animation, a state LinearLayout and
 * two TextViews. The short constructor maps the views by id and passes them to the superclass.
 * invalidateAll marks the binding dirty, and executeBindings only clears that mark without writing
 * to any view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.smoothandroid.server.ctslink.R;

public class ScanFileBinding extends LottieBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots 1 to 4 in the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.lav_anim, 1);
        sViewsWithIds.put(R.id.ll_file_state, 2);
        sViewsWithIds.put(R.id.tv_scan_file, 3);
        sViewsWithIds.put(R.id.tv_file_dir, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags;

    public ScanFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ScanFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The text views are passed out of slot order: slot 4 (tv_file_dir) comes before slot 3
        // (tv_scan_file), matching the superclass's parameter order. Swapping them would put each
        // view in the other's field.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // -1 marks every bit dirty while the superclass is built; invalidateAll below narrows it
        // to 1 and schedules a rebind.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flags to 0.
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
