/*
 * Concrete binding for the usage notice layout. Six ids map to slots 1 to 6, with a linear layout
 * root at slot 0. The constructor passes the cast views to the base class, clears the root's tag
 * and invalidates, while executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smoothandroid.server.ctslink.R;

public class UseKnowBinding extends BaseUseKnowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_logo, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_content_2, 4);
        sViewsWithIds.put(R.id.btn_use_know, 5);
        sViewsWithIds.put(R.id.tv_deny, 6);
    }

    public UseKnowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UseKnowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (btn_use_know) becomes useButton and slot 3 (tv_content) becomes contentText.
        // Slot 6 (tv_deny) is the last argument, which the base class stores as titleText.
        super(bindingComponent, root, 0
                , (com.zalsarix.server.ctselves.widget.LCommonBtn) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 stands for a full refresh; setting it before requestRebind makes
            // hasPendingBindings report true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id returns true, and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
