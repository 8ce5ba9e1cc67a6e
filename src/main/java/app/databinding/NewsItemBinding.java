/*
 * Binds a news item layout whose root ConstraintLayout holds a title, three picture views, a Group
 * over the pictures and two TextViews. The short constructor maps the views through the id table
 * and passes them to the superclass. invalidateAll marks the binding dirty, and executeBindings
 * clears the flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.weather.RImageView;
import com.smoothandroid.server.ctslink.R;

public class NewsItemBinding extends WeatherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 7 in the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_pic_one, 2);
        sViewsWithIds.put(R.id.iv_pic_two, 3);
        sViewsWithIds.put(R.id.iv_pic_three, 4);
        sViewsWithIds.put(R.id.group_pic, 5);
        sViewsWithIds.put(R.id.tv_read_count, 6);
        sViewsWithIds.put(R.id.tv_news_date, 7);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags;

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example,
        // iv_pic_two sits in slot 3 but is the fourth argument, after slot 4 (iv_pic_three), and
        // the two text slots 7 and 6 come before the title in slot 1.
        super(bindingComponent, root, 0, (Group) bindings[5], (RImageView) bindings[2], (RImageView) bindings[4], (RImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1]);
        // -1 marks every bit dirty while the superclass is built; invalidateAll below then sets it
        // to 1 and schedules a rebind.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Set from construction onward and cleared only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
