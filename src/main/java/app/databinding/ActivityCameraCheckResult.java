package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

import device.scan.CameraScanViewModel;

public class ActivityCameraCheckResult extends ActivityLinkfBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.result_list, 2);
        viewIdMap.put(R.id.course_button, 3);
    }

    public ActivityCameraCheckResult(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 4 slots: the root plus the three mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    public ActivityCameraCheckResult(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LCommonBtn) objArr[3], (RecyclerView) objArr[2], (LCommonTitleBar) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 4 is the viewModel id. The layout reads nothing from it, so it is only stored.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 == i) {
            setViewModel((CameraScanViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CameraScanViewModel viewModel) {
        this.mViewModel = viewModel;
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

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
