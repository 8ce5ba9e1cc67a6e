/*
 * Binds the network optimisation layout with no variables or expressions. mapBindings fills an
 * 11-slot array from the root and the ten mapped ids, and the second constructor casts those slots
 * into ListPageBinding's fields. After that, the binding never writes a value into a view.
 * dirtyFlags only records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

/**
 * Binds the network optimisation layout. The root ConstraintLayout is passed as rootLayout; the
 * result frame, shown once the steps end, is passed as the second frame.
 */
public class AppActivityNetworkOptimization extends ListPageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives each layout id its slot in the array mapBindings returns. Slot 0 is the root, which
     * needs no entry here, so slots 1 to 10 match the ten puts below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll sets it to 1. Any nonzero
     * value makes hasPendingBindings report true.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.lottie_view, 2);
        viewIdMap.put(R.id.fl_content, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.fl_result_view, 5);
        viewIdMap.put(R.id.iv_result, 6);
        viewIdMap.put(R.id.tv_grade, 7);
        viewIdMap.put(R.id.tv_unit, 8);
        viewIdMap.put(R.id.group_opt_view, 9);
        viewIdMap.put(R.id.group_result, 10);
    }

    public AppActivityNetworkOptimization(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 11 slots: the root plus the ten mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    public AppActivityNetworkOptimization(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow ListPageBinding's order, not slot order.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[3], (FrameLayout) objArr[5], (Group) objArr[9], (Group) objArr[10], (ImageView) objArr[6], (LottieAnimationView) objArr[2], (RecyclerView) objArr[4], (ConstraintLayout) objArr[0], (LCommonTitleBar) objArr[1], (TextView) objArr[8], (TextView) objArr[7]);
        // Clears the tag the inflated root carried; setRootTag then tags the view with this
        // binding.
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
        // Schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
