/*
 * Binds a titled list block. mapBindings fills a four-slot array, with the LinearLayout root at 0
 * and tv_title, iv_right and recycler_view at 1 to 3. The array constructor forwards those three
 * to the superclass, and invalidateAll marks the binding dirty. executeBindings only clears
 * dirtyFlags, since there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;

public class TitleRecyclerBinding extends ImageRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.iv_right, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    public TitleRecyclerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    public TitleRecyclerBinding(DataBindingComponent component, View view, Object[] objects) {
        // Forwarded order is iv_right (2), recycler_view (3), tv_title (1). The casts must match
        // the layout's view types, or construction throws ClassCastException.
        super(component, view, 0,
                (ImageView) objects[2],
                (RecyclerView) objects[3],
                (TextView) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the root view's tag before setRootTag registers this binding on the view passed
        // in.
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the flag is set and outside the lock, asking the data binding library to
        // schedule executeBindings.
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
