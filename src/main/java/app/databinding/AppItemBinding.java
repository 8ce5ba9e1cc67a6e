/*
 * Binds an app list row. mapBindings fills an array of five slots, with the ConstraintLayout root
 * in slot 0 and slots 1 to 4 found by the ids in the table below. The array constructor hands
 * slots 1 to 4 to the superclass and then calls invalidateAll to mark the binding dirty. No layout
 * variables are kept, so executeBindings only clears dirtyFlags, and hasPendingBindings reports
 * whether that has happened since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.smoothandroid.server.ctslink.R;

public class AppItemBinding extends ButtonTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, the constructor's invalidateAll narrows it to 1, and
     * executeBindings drops it to 0.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_app_name, 2);
        viewsWithIds.put(R.id.tv_content_first, 3);
        viewsWithIds.put(R.id.tv_action, 4);
    }

    public AppItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                mapBindings(component, view, 5, includedLayouts, viewsWithIds));
    }

    public AppItemBinding(DataBindingComponent component, View view, Object[] objects) {
        // The superclass takes the views in the order iv_icon (1), tv_action (4), tv_app_name (2),
        // tv_content_first (3), which is not slot order.
        super(component, view, 0,
                (ImageView) objects[1],
                (LCommonBtn) objects[4],
                (TextView) objects[2],
                (TextView) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the binding can be found from that view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
