/*
 * Binds a LinearLayout root with eight views found by id to FileManagerBinding, and drives one
 * bound value, editable, into the select area's selected state. setVariable or setEditable stores
 * the value, sets dirty bit 0, notifies property 1 and requests a rebind; invalidateAll sets bit 1
 * instead. executeBindings takes and clears the flags under the lock, then applies mEditable to
 * selectAllLayout when either bit is set.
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
import androidx.viewpager.widget.ViewPager;

import com.smoothandroid.server.ctslink.R;

public class FileCleanBinding extends FileManagerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * bit 0: editable changed, bit 1: full rebind requested.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.back_icon, 1);
        viewIdMap.put(R.id.bottom_text, 2);
        viewIdMap.put(R.id.view_pager, 3);
        viewIdMap.put(R.id.select_all_layout, 4);
        viewIdMap.put(R.id.title_text, 5);
        viewIdMap.put(R.id.delete_layout, 6);
        viewIdMap.put(R.id.wechat_icon, 7);
        viewIdMap.put(R.id.choose_text, 8);
    }

    public FileCleanBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 9 slots: the root plus the eight mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    public FileCleanBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The arguments follow the base's parameter order: back_icon 1, bottom_text 2, choose_text
        // 8, delete_layout 6, select_all_layout 4, title_text 5, view_pager 3, wechat_icon 7.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[8], (LinearLayout) objArr[6], (LinearLayout) objArr[4], (TextView) objArr[5], (ViewPager) objArr[3], (ImageView) objArr[7]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 1 is the select id, which the page sets as editable. A null value fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (1 == i) {
            setEditable((boolean) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setEditable(boolean editable) {
        // The value is stored before requestRebind, so the pass that call schedules reads the new
        // value.
        this.mEditable = editable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property 1 is the same id that setVariable accepts, so observers of the binding learn
        // that editable changed.
        notifyPropertyChanged(1);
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
            // Copying and then clearing under the lock means a flag that setEditable sets during
            // this pass stays for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 3 covers both bits. For example, after setEditable(true) flags is 1, 1 & 3 = 1, and
        // selectAllLayout becomes selected; after invalidateAll, 2 & 3 = 2 reapplies the current
        // value.
        if ((flags & 3) != 0) {
            this.selectAllLayout.setSelected(this.mEditable);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
