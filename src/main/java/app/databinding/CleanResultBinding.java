/*
 * Binds a result layout with a ConstraintLayout root, locating nine views by id and handing them
 * by position to BaseItemBinding. There are no variables or expressions, so the rebind cycle only
 * moves dirtyFlags from nonzero to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class CleanResultBinding extends BaseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers are indexes into the array built by mapBindings, and the constructor depends on
     * them: tv_date is slot 2, is passed as dateText, and BaseItemBinding stores it in numberText.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_ad_logo, 1);
        viewIds.put(R.id.tv_date, 2);
        viewIds.put(R.id.tv_time, 3);
        viewIds.put(R.id.img_rocket, 4);
        viewIds.put(R.id.tv_rocket, 5);
        viewIds.put(R.id.img_camera_check, 6);
        viewIds.put(R.id.tv_clean, 7);
        viewIds.put(R.id.img_speed, 8);
        viewIds.put(R.id.tv_speed, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public CleanResultBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids above.
        this(bindings, root, mapBindings(bindings, root, 10, includes, viewIds));
    }

    public CleanResultBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Argument order must match BaseItemBinding's parameters, not slot order: slot 6
        // (img_camera_check) goes first and slot 1 (ll_ad_logo) fourth, as adLogoText.
        super(bindings, root, 0
                , (android.widget.ImageView) bindingComponents[6]
                , (android.widget.ImageView) bindingComponents[4]
                , (android.widget.ImageView) bindingComponents[8]
                , (android.widget.TextView) bindingComponents[1]
                , (android.widget.TextView) bindingComponents[7]
                , (android.widget.TextView) bindingComponents[2]
                , (android.widget.TextView) bindingComponents[5]
                , (android.widget.TextView) bindingComponents[9]
                , (android.widget.TextView) bindingComponents[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // Clears the root's view tag, which the inflated layout used to mark it for mapBindings.
        this.rootLayout.setTag(null);

        // Stores this binding as the root's tag so DataBindingUtil.getBinding(root) can find it.
        this.setRootTag(root);

        // Sets dirtyFlags to 1 and schedules the first executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
