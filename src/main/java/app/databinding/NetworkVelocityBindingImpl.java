/*
 * Concrete binding for the speed result layout, with a LinearLayout root. It maps the three result
 * ids into a four-slot view array and reorders them into the base constructor's download, ping and
 * upload parameters. There are no variables, so the binding state is a single dirty flag:
 * invalidateAll raises it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityResultView;
import com.smoothandroid.server.ctslink.R;

public class NetworkVelocityBindingImpl extends NetworkVelocityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so the binding reads as pending until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot 1 is result_ping, slot 2 result_download_speed and slot 3 result_upload_speed. With
        // the root at slot 0, mapBindings is sized 4.
        viewIdMap.put(R.id.result_ping, 1);
        viewIdMap.put(R.id.result_download_speed, 2);
        viewIdMap.put(R.id.result_upload_speed, 3);
    }

    public NetworkVelocityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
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

    public NetworkVelocityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed as 2, 1, 3 because the base order is download, ping, upload. So
        // resultDownloadSpeed gets result_download_speed, resultPing gets result_ping and
        // resultUploadSpeed gets result_upload_speed.
        super(dataBindingComponent, view, 0, (LNetworkVelocityResultView) objArr[2], (LNetworkVelocityResultView) objArr[1], (LNetworkVelocityResultView) objArr[3]);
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
