/*
 * Concrete binding for a video selection screen whose one bound view is an image that reflects the
 * select mode. Setting selectMode, directly or through setVariable with id 2, stores the value,
 * sets dirty bit 0 and requests a rebind. executeBindings then snapshots and clears the flags and
 * picks one of two drawables for that image. The constructor maps eleven ids plus the tagged image
 * into a thirteen-slot array, passes them to the base class and calls invalidateAll so the first
 * pass applies the image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smoothandroid.server.ctslink.R;

public class VideoSelectBinding extends BaseSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 1 is taken by the image view, which mapBindings finds
        // through its binding tag rather than by id.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.btn_allow, 6);
        sViewsWithIds.put(R.id.video_title, 7);
        sViewsWithIds.put(R.id.tv_file_video_count, 8);
        sViewsWithIds.put(R.id.ll_select_all, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
    }

    // bit 0: selectMode changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public VideoSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public VideoSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. For example, the first is slot 6
        // (btn_allow), and the third, slot 1, is the bound image view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.zalsarix.server.ctselves.widget.LCommonBtn) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[11]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough for the next pass to set the image, since executeBindings
            // tests the mask 0x3.
            mDirtyFlags = 0x2L;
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
        // The value is unboxed to boolean, so a null variable for id 2 throws; other ids return
        // false and change nothing.
        if (2 == variableId) {
            setSelectMode((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectMode(boolean SelectMode) {
        // The value is stored before the flag is raised, so the rebind that follows reads the new
        // mode.
        this.selectMode = SelectMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setSelectMode call during the
            // pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mode is read once into a local, so the whole pass uses a single value.
        boolean selectMode = this.selectMode;

        // Swap the image according to select mode
        final android.graphics.drawable.Drawable imageViewAndroidDrawableLinkcxImageViewAndroidDrawableLinkcv = ((dirtyFlags & 3L) != 0) ? ((selectMode) ?
                androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.linkcv) :
                androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.linkcx)) : null;

        // Worked case: after setSelectMode(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // linkcv is applied. With flags of 0 the drawable stays null and no call is made.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewAndroidDrawableLinkcxImageViewAndroidDrawableLinkcv);
        }
    }
}
