/*
 * Binds the traffic page layout. mapBindings places the root LinearLayout in slot 0 and the title
 * bar, loading layout and animation view in slots 1 to 3, and the constructor hands those three to
 * LbesecTrafficBinding. No variable or observed field exists, so a binding pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public class ActivityTraffic extends LbesecTrafficBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.loading_layout, 2);
        viewIdMap.put(R.id.animation_view, 3);
    }

    public ActivityTraffic(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 4 slots: the root plus the three mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    public ActivityTraffic(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts must match viewIdMap, where animation_view is slot 3, loading_layout is 2 and
        // title_bar is 1; they are passed in the superclass's parameter order.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArr[3], (LinearLayout) objArr[2], (LCommonTitleBar) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returning true means any variable id is accepted and ignored.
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

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
