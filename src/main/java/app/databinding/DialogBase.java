/*
 * Binds a dialog layout whose root FrameLayout holds an outside view, a dialog LinearLayout and a
 * content frame, and hands the three views found by id to ContentFrameBinding. The one-argument
 * constructor maps the root and those views into a four-slot array and passes it to the array
 * constructor, which stores the root and schedules a first pass. No variables or observed fields
 * exist, so dirtyFlags only moves between pending and 0, and executeBindings has nothing to write.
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

/**
 * v_outside fills the window behind the dialog and becomes divider; fl_content holds the
 * content view and becomes frameLayout.
 */
public class DialogBase extends ContentFrameBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.v_outside, 1);
        viewIdMap.put(R.id.ll_dialog, 2);
        viewIdMap.put(R.id.fl_content, 3);
    }

    public DialogBase(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 of the array is the root; slots 1 to 3 are filled from the ids in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public DialogBase(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The super arguments follow the base's parameter order rather than slot order: 3 is
        // fl_content, 2 is ll_dialog and 1 is v_outside. The 0 means no observed fields are
        // registered.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[3], (LinearLayout) objArr[2], (View) objArr[1]);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
