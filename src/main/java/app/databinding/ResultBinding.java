/*
 * Binds a result screen. mapBindings fills an eight-slot array, with the ConstraintLayout root in
 * slot 0 and seven views found by id in slots 1 to 7, one of them a LottieAnimationView. The array
 * constructor forwards those seven to the superclass before calling invalidateAll. executeBindings
 * has no variables to apply and only clears dirtyFlags, which hasPendingBindings reads under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.smoothandroid.server.ctslink.R;

public class ResultBinding extends AnimationFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.fl_top, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_lbe_title, 3);
        viewsWithIds.put(R.id.v_lin_1, 4);
        viewsWithIds.put(R.id.top_container, 5);
        viewsWithIds.put(R.id.lottie_saving, 6);
        viewsWithIds.put(R.id.ad_container, 7);
    }

    public ResultBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                mapBindings(component, view, 8, includedLayouts, viewsWithIds));
    }

    public ResultBinding(DataBindingComponent component, View view, Object[] objects) {
        // Forwarded order is ad_container (7), fl_top (1), iv_back (2), lottie_saving (6),
        // top_container (5), tv_lbe_title (3), v_lin_1 (4). Each cast must match that view's type
        // in the layout, or construction fails with ClassCastException.
        super(component, view, 0,
                (FrameLayout) objects[7],
                (FrameLayout) objects[1],
                (ImageView) objects[2],
                (LottieAnimationView) objects[6],
                (ConstraintLayout) objects[5],
                (TextView) objects[3],
                (View) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, so the first rebind is requested only after every field is set.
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
