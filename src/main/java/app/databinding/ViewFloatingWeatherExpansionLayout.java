/*
 * Maps the expanded weather layout into a binding: the id table gives ten views slots 1 to 10,
 * mapBindings fills an eleven-slot array, and the array constructor hands all eleven slots, root
 * included, to BaseWeatherBinding. Apart from the dirty flag nothing is bound, so executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.weather.RImageView;

/**
 * Binding for the expanded weather panel. It has no variables.
 */
public class ViewFloatingWeatherExpansionLayout extends BaseWeatherBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_weather_bg, 1);
        sViewsWithIds.put(R.id.ll_weather_detail, 2);
        sViewsWithIds.put(R.id.tv_weather_label, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.iv_weather_icon, 5);
        sViewsWithIds.put(R.id.tv_temperature, 6);
        sViewsWithIds.put(R.id.tv_condition, 7);
        sViewsWithIds.put(R.id.tv_suggestion_one, 8);
        sViewsWithIds.put(R.id.tv_suggestion_two, 9);
        sViewsWithIds.put(R.id.tv_suggestion_three, 10);
    }

    /**
     * -1 sets every bit, so bindings read as pending until executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public ViewFloatingWeatherExpansionLayout(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: the root at 0 plus the ten ids. Adding an id means raising this
        // count past its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ViewFloatingWeatherExpansionLayout(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order. Slot 1, the RImageView, goes first, slot 5, an ImageView, second, and slot 0, the
        // ConstraintLayout root, third. Moving a view in the table needs the same slot moved here.
        super(bindingComponent, root, 0
                , (RImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]);
        // The root in slot 0 is also a superclass field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a rebind only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
