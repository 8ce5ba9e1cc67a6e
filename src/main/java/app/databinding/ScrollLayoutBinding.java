/*
 * Concrete binding for the scrollable screen layout. The id table gives the five views slots 1 to
 * 5, mapBindings collects them plus the root into six slots, and the second constructor passes
 * them to ScrollLayoutBaseBinding in its argument order. Slot 0 is kept as the root LinearLayout.
 * Dirty tracking is one bit, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kwad.sdk.R;

public class ScrollLayoutBinding extends ScrollLayoutBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here are the indexes cast in the second constructor. The title bar is 1 and
        // the RecyclerView is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.scroll_view, 2);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.ll_top, 3);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.fl_header_content, 4);
        sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.recycler_view, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // runtime
    // 1 dirtyFlags
    public long dirtyFlags = 0xffffffffffffffffL;

    public ScrollLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    public ScrollLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is header frame (4), top row (3), list (5), scroll layout (2), title bar
        // (1).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ru.noties.scrollable.ScrollableLayout) bindings[2]
            , (com.zalsarix.server.ctselves.widget.LCommonTitleBar) bindings[1]
            );
        // The root is a LinearLayout in this layout, so slot 0 is cast to that type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single declared flag stands for a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind for this layout.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
