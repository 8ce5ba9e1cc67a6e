/*
 * Binds the safety screen layout, whose root is a NestedScrollView, by resolving ten ids to views
 * and passing them in SafetyInfoBaseBinding's parameter order. The root in slot 0 becomes
 * contentScroll, which the constructor then clears and tags. There are no variables, so
 * executeBindings has nothing to apply beyond resetting dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class SafetyFragmentBinding extends SafetyInfoBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids come from two R classes: the title id is taken from a library's R class, so the title
     * bar in slot 3 is found only if the layout gives it that id.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll, 1);
        viewIds.put(R.id.cl_content, 2);
        viewIds.put(com.kwad.sdk.R.id.title, 3);
        viewIds.put(R.id.lottie_view, 4);
        viewIds.put(R.id.ll_grade_layout, 5);
        viewIds.put(R.id.text_grade, 6);
        viewIds.put(R.id.fl_ads_content, 7);
        viewIds.put(R.id.ll_safety_layout, 8);
        viewIds.put(R.id.item_safe, 9);
        viewIds.put(R.id.item_info_group_view, 10);
    }
    public long dirtyFlags = -1;

    public SafetyFragmentBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindings, root, mapBindings(bindings, root, 11, includes, viewIds));
    }

    public SafetyFragmentBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Order follows SafetyInfoBaseBinding's parameters: slot 10 (item_info_group_view) becomes
        // infoGroupView and slot 9 (item_safe) becomes safeItemView, both LSafetyInfoGroupView, so
        // swapping them would still compile.
        super(bindings, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[2]
                , (android.widget.FrameLayout) bindingComponents[7]
                , (com.zalsarix.server.ctselves.function.safetyopt.LSafetyInfoGroupView) bindingComponents[10]
                , (com.zalsarix.server.ctselves.function.safetyopt.LSafetyInfoGroupView) bindingComponents[9]
                , (android.widget.LinearLayout) bindingComponents[1]
                , (android.widget.LinearLayout) bindingComponents[5]
                , (android.widget.LinearLayout) bindingComponents[8]
                , (com.airbnb.lottie.LottieAnimationView) bindingComponents[4]
                , (androidx.core.widget.NestedScrollView) bindingComponents[0]
                , (android.widget.TextView) bindingComponents[6]
                , (com.zalsarix.server.ctselves.widget.LCommonTitleBar) bindingComponents[3]
        );
        // contentScroll was assigned from slot 0 in the super call, so this clears the root's tag.
        this.contentScroll.setTag(null);

        this.setRootTag(root);

        // Sets dirtyFlags to 1 and requests the first rebind.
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
