/*
 * Binds a file list row. mapBindings fills a seven-slot array, with the ConstraintLayout root in
 * slot 0 and six views found by id in slots 1 to 6. The array constructor passes those six to the
 * superclass and then calls invalidateAll to mark the binding dirty. With no variables to apply,
 * executeBindings only clears dirtyFlags, so hasPendingBindings is true from construction or
 * invalidateAll until the next executeBindings.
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

import com.smoothandroid.server.ctslink.R;

public class FileItemBinding2 extends ItemDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_path, 2);
        viewsWithIds.put(R.id.tv_content, 3);
        viewsWithIds.put(R.id.tv_last_time, 4);
        viewsWithIds.put(R.id.tv_prompt, 5);
        viewsWithIds.put(R.id.iv_check_box, 6);
    }

    public FileItemBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                mapBindings(component, view, 7, includedLayouts, viewsWithIds));
    }

    public FileItemBinding2(DataBindingComponent component, View view, Object[] objects) {
        // The superclass receives slots 6, 1, 3, 4, 2, 5 in that order: iv_check_box first, then
        // iv_icon, tv_content, tv_last_time, tv_path and tv_prompt.
        super(component, view, 0,
                (ImageView) objects[6],
                (ImageView) objects[1],
                (TextView) objects[3],
                (TextView) objects[4],
                (TextView) objects[2],
                (TextView) objects[5]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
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
        // Every variable id is reported as handled and nothing is stored, so setting a variable
        // never schedules a rebind.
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
