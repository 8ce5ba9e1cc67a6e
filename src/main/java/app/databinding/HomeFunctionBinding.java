/*
 * Gives the home header layout typed access to seven views under a linear root, with no variables.
 * The public constructor lets mapBindings fill an eight-slot array, with the root in slot 0 and
 * each id of sViewsWithIds in its slot. The array constructor casts slots 1 to 7 in order into
 * HomeFunctionBase, keeps the root and requests a first rebind. The flags are guarded by the
 * instance lock, and executeBindings only clears them, so a rebind sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.home.widget.HomeFunctionsView;

/**
 * Binding for the home header. It has no variables.
 */
public class HomeFunctionBinding extends HomeFunctionBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_state_text, 1);
        sViewsWithIds.put(R.id.score_layout, 2);
        sViewsWithIds.put(R.id.score_text, 3);
        sViewsWithIds.put(R.id.score_hint, 4);
        sViewsWithIds.put(R.id.action_background, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.functions_view, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so bindings read as pending until executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public HomeFunctionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public HomeFunctionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. Each cast must match the view type
        // at that id in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[6]
                , (HomeFunctionsView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the flags from -1 to 1 and requests the first rebind.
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
