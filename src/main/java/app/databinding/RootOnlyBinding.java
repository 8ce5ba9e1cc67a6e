/*
 * Gives a layout a binding that keeps only its root view: the constructor maps one slot, tags the
 * root and marks a rebind pending, and executeBindings just clears that mark, since there is
 * nothing to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that bind their root only, with no variables.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {
    /**
     * Starts at -1 so the binding reads as pending from the start; invalidateAll then sets 1 and
     * executeBindings sets 0.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final View rootLayout;

    public RootOnlyBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // A single slot, which holds the root.
        this.rootLayout = (View) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then ties this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
