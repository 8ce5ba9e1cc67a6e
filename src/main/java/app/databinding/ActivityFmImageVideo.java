/*
 * Binds the file manager layout and its one variable, allSelected. The constructor maps seven ids
 * to slots 1 to 7 and hands those views to ActivityFileManagerBinding, then asks for a full
 * rebind. setAllSelected stores the value and sets bit 0, and invalidateAll sets bit 1. When
 * either bit is set, executeBindings copies mAllSelected into the select-all image's selected
 * state. Nothing is observed, so onFieldChange returns false.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.LCommonBtn;

public class ActivityFmImageVideo extends ActivityFileManagerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * bit 0: allSelected changed, bit 1: full rebind requested.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.tv_file_type, 4);
        viewIdMap.put(R.id.iv_select_all, 5);
        viewIdMap.put(R.id.file_recycler, 6);
        viewIdMap.put(R.id.tv_delete, 7);
    }

    public ActivityFmImageVideo(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 8 slots: the root plus the seven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    public ActivityFmImageVideo(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from argument order: the file list is slot 6, back 1, select-all 5,
        // tabs 3, delete 7, type text 4 and title 2.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[6], (ImageView) objArr[1], (ImageView) objArr[5], (TabLayout) objArr[3], (LCommonBtn) objArr[7], (TextView) objArr[4], (TextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 2 is the selectAll id. A null value fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (2 == i) {
            setAllSelected((boolean) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setAllSelected(boolean allSelected) {
        // The value is stored before the flag is set and the rebind requested, so the rebind reads
        // the new value.
        this.mAllSelected = allSelected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // flags & 3 is nonzero when either bit is set. After invalidateAll, flags is 2 and 2 & 3 =
        // 2, so the image is updated even if setAllSelected was never called, using the default
        // false.
        if ((flags & 3) != 0) {
            this.ivSelectAll.setSelected(this.mAllSelected);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
