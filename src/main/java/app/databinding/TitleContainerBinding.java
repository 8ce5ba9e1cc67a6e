/*
 * Binds a layout that pairs a title bar with a FrameLayout container under a ConstraintLayout
 * root, finding both by id and passing them to TitleBarBaseBinding2. It declares no variables, so
 * the rebind cycle only toggles dirtyFlags: invalidateAll sets it to 1 and executeBindings resets
 * it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class TitleContainerBinding extends TitleBarBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * view_title is slot 1 and fl_container slot 2; the constructor passes them in reverse order,
     * container first.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_title, 1);
        viewIds.put(R.id.fl_container, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TitleContainerBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Three slots: the root, the title bar and the container.
        this(bindings, root, mapBindings(bindings, root, 3, includes, viewIds));
    }

    public TitleContainerBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The casts throw ClassCastException if the layout's view types change, e.g. if view_title
        // is no longer an LCommonTitleBar.
        super(bindings, root, 0
                , (android.widget.FrameLayout) bindingComponents[2]
                , (com.zalsarix.server.ctselves.widget.LCommonTitleBar) bindingComponents[1]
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
