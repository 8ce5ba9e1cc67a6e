/*
 * Binds a scan list item with a FrameLayout root, resolving seven ids (icon, title, tips,
 * progress, number, state and not-found views) and passing them by position to
 * ProgressItemBaseBinding. Like the other bindings here it has no variables, so its rebind cycle
 * only sets dirtyFlags to 1 on invalidation and back to 0 when bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class ScanItemBinding extends ProgressItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7; tv_title is also used in VideoItemBinding, but mapBindings only searches under
     * this binding's root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.iv_tips, 3);
        viewIds.put(R.id.progress, 4);
        viewIds.put(R.id.tv_number, 5);
        viewIds.put(R.id.iv_state, 6);
        viewIds.put(R.id.tv_not_found, 7);
    }
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * -1L marks the new binding as pending.
     */
    public long dirtyFlags = -1L;

    public ScanItemBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindings, root, mapBindings(bindings, root, 8, includes, viewIds));
    }

    public ScanItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Passes slots in the base class's order, not id order: images 1, 6 and 3, then the
        // ProgressBar in slot 4, then texts 7, 5 and 2.
        super(bindings, root, 0
                , (android.widget.ImageView) bindingComponents[1]
                , (android.widget.ImageView) bindingComponents[6]
                , (android.widget.ImageView) bindingComponents[3]
                , (android.widget.ProgressBar) bindingComponents[4]
                , (android.widget.TextView) bindingComponents[7]
                , (android.widget.TextView) bindingComponents[5]
                , (android.widget.TextView) bindingComponents[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindingComponents[0];
        // Clears the marker tag on the root.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
