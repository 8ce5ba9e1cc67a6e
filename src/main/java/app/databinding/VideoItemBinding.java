/*
 * Binds a video item layout with a LinearLayout root by mapping five ids to slots and passing the
 * views to VideoItemBaseBinding. The binding has no variables; its only state besides the views is
 * dirtyFlags, which stays nonzero from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class VideoItemBinding extends VideoItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * iv_cover is slot 1, but the check box in slot 3 is the first view passed to the base
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_cover, 1);
        viewIds.put(R.id.iv_shape, 2);
        viewIds.put(R.id.iv_check_box, 3);
        viewIds.put(R.id.iv_video, 4);
        viewIds.put(R.id.tv_title, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public VideoItemBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindings, root, mapBindings(bindings, root, 6, includes, viewIds));
    }

    public VideoItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slot 2 is cast only to View, so iv_shape may be any view type.
        super(bindings, root, 0
                , (android.widget.ImageView) bindingComponents[3]
                , (android.widget.ImageView) bindingComponents[1]
                , (android.view.View) bindingComponents[2]
                , (android.widget.ImageView) bindingComponents[4]
                , (android.widget.TextView) bindingComponents[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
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
        // Schedules executeBindings; the constructor calls this too, so each new binding rebinds
        // once.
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
