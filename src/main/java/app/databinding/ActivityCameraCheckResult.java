/*
 * Binds the camera check result layout to a CameraScanViewModel. The constructor gets its views
 * from mapBindings through viewIdMap and the binding tags, then marks everything dirty.
 * executeBindings registers for the model's three live values and writes them into the two texts
 * and the result list's visibility. onFieldChange turns a change in one of those values into a
 * dirty bit. setViewModel and invalidateAll set higher bits, so any of these changes leads to
 * another executeBindings.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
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
    /**
     * Bits 0 to 2 mark the three live values, bit 3 a new view model and bit 4 a full rebind. The
     * starting value of -1 sets all bits until invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    /** The views tagged binding_4 and binding_5: the summary and the camera count. */
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView cameraCountText;

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.result_list, 2);
        viewIdMap.put(R.id.course_button, 3);
    }

    public ActivityCameraCheckResult(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 6 slots: the root, the three mapped ids and the two tagged texts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    /**
     * The objArr slots follow viewIdMap: 1 is the title bar, 2 the result list and 3 the course
     * button. They are passed to the base class in the order button, list, title bar.
     */
    public ActivityCameraCheckResult(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 observed fields: summary, cameraCountText and hasDevices.
        super(dataBindingComponent, view, 3, (LCommonBtn) objArr[3], (RecyclerView) objArr[2], (LCommonTitleBar) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.summaryText = (TextView) objArr[4];
        this.summaryText.setTag(null);
        this.cameraCountText = (TextView) objArr[5];
        this.cameraCountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 4 is the viewModel id. The layout shows its summary and camera count, and the result list
     * only while hasDevices is true.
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
        // The flag changes under the same lock that hasPendingBindings and executeBindings take.
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Every flag is cleared and every view is rebound, whichever bit was set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        CameraScanViewModel viewModel = this.mViewModel;
        SpannableStringBuilder summary = null;
        String cameraCount = null;
        Boolean hasDevices = null;
        // With no view model, both texts are set to null and the list is hidden, because
        // hasDevices stays null.
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.summary);
            updateLiveDataRegistration(1, viewModel.cameraCountText);
            updateLiveDataRegistration(2, viewModel.hasDevices);
            summary = viewModel.summary.getValue();
            cameraCount = viewModel.cameraCountText.getValue();
            hasDevices = viewModel.hasDevices.getValue();
        }
        TextViewBindingAdapter.setText(this.summaryText, summary);
        TextViewBindingAdapter.setText(this.cameraCountText, cameraCount);
        // Boolean.TRUE.equals treats a null value as false, so the list shows only while
        // hasDevices holds true.
        this.resultList.setVisibility(Boolean.TRUE.equals(hasDevices) ? View.VISIBLE : View.GONE);
    }

    /** Fields 0 to 2 are the view model's summary, camera count and device flag. */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only changes of kind 0 to fields 0, 1 or 2 are taken. For example, field 2 sets 1L << 2
        // = 4, and any other field returns false.
        if (i2 != 0 || i < 0 || i > 2) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << i;
        }
        return true;
    }
}
