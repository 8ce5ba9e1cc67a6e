/*
 * Concrete binding for the frame layout. It maps the inflated tree into an array of views, keeps
 * the root LinearLayout and passes the container view to the base type. The layout declares no
 * variables or observable fields, so the binding cycle tracks only one dirty flag: invalidateAll
 * raises it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps R.id.container to slot 1 of the view array. Slot 0 holds the root, which is why
     * mapBindings is given a size of 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so the binding counts as pending until executeBindings has
     * run once.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.container, 1);
    }

    public FrameLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id yet stores nothing, since this layout binds no
        // variables.
        return true;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public FrameLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
