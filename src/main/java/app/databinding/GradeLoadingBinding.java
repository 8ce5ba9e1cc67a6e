/*
 * Connects an inflated layout rooted at a LinearLayout to its base binding, which takes one
 * ImageView and three TextViews and has no expressions to evaluate. mapBindings fills five slots:
 * slot 0 for the root and slots 1 to 4 for the ids in the static table. The array constructor
 * casts them, passes them up and calls invalidateAll so that a rebind is scheduled.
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

public class GradeLoadingBinding extends BaseThreeTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 in the constructor, is set to 1 by invalidateAll and is cleared by
     * executeBindings; hasPendingBindings reads it.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id and keeps nothing, since no binding expression exists here.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_def, 2);
        sViewsWithIds.put(R.id.tv_grade, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
    }

    public GradeLoadingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five is the root slot plus the four registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public GradeLoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments go in alphabetical id order: iv_loading (4), tv_def (2), tv_grade (3),
        // tv_title (1). Reordering the three TextViews still compiles but binds the wrong views.
        super(dataBindingComponent, view, 0, (ImageView) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
