/*
 * Binds a news item layout whose ConstraintLayout root is slot 0 and whose background, mark text
 * and MarqueeView are found by id; all four go to MarqueeBaseBinding. Unlike the other bindings
 * here, the root is stored by the base class, so this constructor reaches it through the inherited
 * rootLayout. The rebind cycle only toggles dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class NewsItemBinding2 extends MarqueeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three ids fill slots 1 to 3; together with the root, mapBindings is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_news_background, 1);
        viewIds.put(R.id.tv_mark, 2);
        viewIds.put(R.id.tv_content, 3);
    }
    public long dirtyFlags = -1;

    public NewsItemBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 4, includes, viewIds));
    }

    public NewsItemBinding2(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slot 0 is passed as the rootLayout argument, which the base constructor assigns before
        // setTag is called on it.
        super(bindings, root, 0
                , (android.view.View) bindingComponents[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]
                , (com.zalsarix.server.ctselves.function.outside.marqueeview.MarqueeView) bindingComponents[3]
                , (android.widget.TextView) bindingComponents[2]
        );
        // Relies on MarqueeBaseBinding having assigned rootLayout during super, then clears the
        // tag the layout used to mark its root.
        this.rootLayout.setTag(null);

        // Makes this binding retrievable from the root view.
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
