/*
 * Binds a dialog layout whose LinearLayout root holds a state icon, a state text and an action
 * text, and passes them to ImageTextBinding. The short constructor maps them into a four-slot
 * array with the root at 0. The array constructor stores the root, links this binding to it and
 * requests the first pass. No variable or observed field feeds the views, so dirtyFlags only goes
 * from -1 to 1 to 0, and executeBindings changes nothing on screen.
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

import com.smoothandroid.server.ctslink.R;

/**
 * tv_action is the button and becomes titleText; tv_state becomes subtitleText.
 */
public class DialogWifiStateDialog extends ImageTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so a pass counts as pending until the constructor's invalidateAll and the
     * first executeBindings have run.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_state, 1);
        viewIdMap.put(R.id.tv_state, 2);
        viewIdMap.put(R.id.tv_action, 3);
    }

    public DialogWifiStateDialog(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public DialogWifiStateDialog(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The image is slot 1, then the texts go in as slot 3 and then slot 2, not in slot order.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
