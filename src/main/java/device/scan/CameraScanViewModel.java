/*
 * Turns a scanned device list into three LiveData values for the UI. hasDevices records whether
 * the list is non-empty, summary holds text with the total count highlighted, and cameraCountText
 * holds the number of devices whose icon marks them as suspected cameras. Each call to setDevices
 * overwrites all three values.
 */
package device.scan;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;
import com.smoothandroid.server.ctslink.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CameraScanViewModel extends BaseAdViewModel {
    public final MutableLiveData<String> cameraCountText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasDevices = new MutableLiveData<>();
    public final MutableLiveData<SpannableStringBuilder> summary = new MutableLiveData<>();

    public final MutableLiveData<String> getCameraCountText() {
        return this.cameraCountText;
    }

    public final MutableLiveData<Boolean> getHasDevices() {
        return this.hasDevices;
    }

    public final MutableLiveData<SpannableStringBuilder> getSummary() {
        return this.summary;
    }

    public final void setDevices(List<CameraDevice> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Suspected cameras are identified only by the linkfv icon id, not by name or MAC.
        int cameraCount = 0;
        for (CameraDevice cameraDevice : list) {
            if (cameraDevice.getIconResId() == R.drawable.linkfv) {
                cameraCount++;
            }
        }
        // An empty list yields false. setValue must run on the main thread, as LiveData requires.
        this.hasDevices.setValue(Boolean.valueOf(!list.isEmpty()));
        // With 12 devices, the text is "检测到" + "12" + "个设备". The span below then covers indices 3
        // to length-3, which is exactly "12". Flag 18 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        String str = "检测到" + list.size() + "个设备";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        Context context = getContext();
        // setDevices requires an attached context; a null context throws here before any summary
        // is published.
        Intrinsics.checkNotNull(context);
        // Highlight the device count between the 3-character prefix and suffix.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.linkk8)), 3, spannableStringBuilder.length() - 3, 18);
        this.summary.setValue(spannableStringBuilder);
        this.cameraCountText.setValue(cameraCount + "个疑似摄像头");
    }
}
