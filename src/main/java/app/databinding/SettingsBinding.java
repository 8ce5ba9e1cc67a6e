/*
 * Binds the settings screen. mapBindings fills a six-slot array, with the ConstraintLayout root at
 * 0 and five views found by id at 1 to 5. The array constructor hands those five to
 * BaseSettingsBinding, which keeps only the list and the title, and then invalidateAll marks the
 * binding dirty. Nothing is bound from variables, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class SettingsBinding extends BaseSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.tv_back, 1);
        viewsWithIds.put(R.id.view_line_1, 2);
        viewsWithIds.put(R.id.ll_programme_setting, 3);
        viewsWithIds.put(R.id.tv_use_agree, 4);
        viewsWithIds.put(R.id.view_line_2, 5);
    }

    public SettingsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                mapBindings(component, view, 6, includedLayouts, viewsWithIds));
    }

    public SettingsBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 3 (ll_programme_setting) becomes settingsList and slot 1 (tv_back) becomes
        // titleText; slots 4, 2 and 5 fill subtitleText, topBar and bottomBar, which the base
        // class drops.
        super(component, view, 0,
                (LinearLayout) objects[3],
                (TextView) objects[1],
                (TextView) objects[4],
                (View) objects[2],
                (View) objects[5]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under, so a caller
        // on another thread sees the latest flag.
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
