/*
 * Gives a one-picture news row typed access to its title, picture, read count and date under a
 * constraint root, with no variables. The public constructor lets mapBindings fill a five-slot
 * array from sViewsWithIds. The array constructor hands four slots to NewsItemBaseBinding, keeps
 * the root and requests a first rebind. The flags are guarded by the instance lock, and
 * executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.weather.RImageView;

/**
 * Binding for a news row with one picture. It has no variables.
 */
public class ItemFloatingNewsExpansionNormalLayout extends NewsItemBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_news_pic, 2);
        sViewsWithIds.put(R.id.tv_read_count, 3);
        sViewsWithIds.put(R.id.tv_news_date, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so bindings read as pending until executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public ItemFloatingNewsExpansionNormalLayout(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemFloatingNewsExpansionNormalLayout(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the picture first, so slot 2 is passed before slot 1, followed by the
        // read count in slot 3 and the date in slot 4. If the view at an id is of another type,
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (RImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on the root view.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
