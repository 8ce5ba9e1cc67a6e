/*
 * Binds the virus scan screen under a ConstraintLayout root, resolving six ids and passing the
 * views to ProgressBaseBinding, which exposes the progress bar and three texts. Construction ends
 * with invalidateAll, which schedules executeBindings; with no variables to apply, that run only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class VirusScanBinding extends ProgressBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers follow the order of this map, not the base constructor's order: round_progress
     * is slot 5 yet is the third view argument.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lottie_anim, 1);
        viewIds.put(R.id.ll_top, 2);
        viewIds.put(R.id.tv_virus_count, 3);
        viewIds.put(R.id.tv_scan_item, 4);
        viewIds.put(R.id.round_progress, 5);
        viewIds.put(R.id.tv_progress_value, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public VirusScanBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindings, root, mapBindings(bindings, root, 7, includes, viewIds));
    }

    public VirusScanBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Trace: slot 3 (tv_virus_count) is the last argument and becomes virusCountText, while
        // slot 6 (tv_progress_value) becomes progressValueText.
        super(bindings, root, 0
                , (android.widget.LinearLayout) bindingComponents[2]
                , (com.airbnb.lottie.LottieAnimationView) bindingComponents[1]
                , (com.zalsarix.server.ctselves.function.antivirus.widget.RoundProgressBar) bindingComponents[5]
                , (android.widget.TextView) bindingComponents[6]
                , (android.widget.TextView) bindingComponents[4]
                , (android.widget.TextView) bindingComponents[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flag is what makes hasPendingBindings return
            // false afterward.
            this.dirtyFlags = 0;
        }
    }

}
