/*
 * Concrete binding for the icon layout, with a CardView root. It maps the inflated tree into a
 * two-slot view array and passes slot 1 to the base type as icon. There are no variables or
 * observable fields, so the binding state is a single dirty flag: invalidateAll raises it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class IconBindingImpl extends IconBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so a binding counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CardView rootCard;

    static {
        // R.id.iv_icon goes to slot 1 and the root takes slot 0, matching the size of 2 passed to
        // mapBindings.
        viewIdMap.put(R.id.iv_icon, 1);
    }

    public IconBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id without storing it; nothing in this layout is bound.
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

    public IconBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1]);
        this.rootCard = (CardView) objArr[0];
        this.rootCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
