/*
 * Result entry of type NETWORK_VELOCITY holding ping, download speed and upload speed as floats.
 * createView inflates one layout and fills three LNetworkVelocityResultView children with those
 * values, giving each one's tv_grade text the same fixed color. It is Parcelable, writing the
 * floats in the order ping, download, upload; the creator reads them back in that order into the
 * constructor, so reordering either side swaps values. toMap and fillMap delegate to the shared
 * defaults in ResultItem2.
 */
package network.speed;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.result.ResultItem2;

import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityResultView;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;
import com.smoothandroid.server.ctslink.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SpeedTestResult implements ResultItem2 {
    public static final Parcelable.Creator<SpeedTestResult> CREATOR = new SpeedTestResultCreator();
    public final float downloadSpeed;
    public final float ping;
    public final float uploadSpeed;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parameter order is ping, download, upload, matching the parcel order rather than the order
     * the fields are declared.
     */
    public SpeedTestResult(float ping, float downloadSpeed, float uploadSpeed) {
        this.ping = ping;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.linkc0);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.lbesec_app_network_velocity_title)");
        return string;
    }

    @Override
    public KOptResultAdConfig getAdConfig() {
        return KOptResultAdConfig.Companion.getNetworkVelocity();
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No parent and attachToRoot false, so the caller attaches the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.linkc_, null, false);
        LNetworkVelocityResultView resultPing = (LNetworkVelocityResultView) view.findViewById(R.id.result_ping);
        // tv_grade is looked up inside this result view rather than the whole layout, so each of
        // the three rows recolors its own grade text.
        resultPing.setValue(this.ping);
        ((TextView) resultPing.findViewById(R.id.tv_grade)).setTextColor(Color.parseColor("#FF10A7FF"));
        LNetworkVelocityResultView resultDownloadSpeed = (LNetworkVelocityResultView) view.findViewById(R.id.result_download_speed);
        resultDownloadSpeed.setValue(this.downloadSpeed);
        ((TextView) resultDownloadSpeed.findViewById(R.id.tv_grade)).setTextColor(Color.parseColor("#FF10A7FF"));
        LNetworkVelocityResultView resultUploadSpeed = (LNetworkVelocityResultView) view.findViewById(R.id.result_upload_speed);
        resultUploadSpeed.setValue(this.uploadSpeed);
        ((TextView) resultUploadSpeed.findViewById(R.id.tv_grade)).setTextColor(Color.parseColor("#FF10A7FF"));
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public KOptResultType type() {
        return KOptResultType.NETWORK_VELOCITY;
    }

    @Override
    public Map<String, Object> toMap() {
        return ResultItem2.ResultItemDefaults.createDefaultMap(this);
    }

    @Override
    public void fillMap(Map<String, Object> map) {
        ResultItem2.ResultItemDefaults.fillDefaultMap(this, map);
    }

    @Override
    public String getPageId() {
        // Fixed id returned for every instance whatever the measured values.
        return "speed_test_page";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.ping);
        out.writeFloat(this.downloadSpeed);
        out.writeFloat(this.uploadSpeed);
    }

    private static final class SpeedTestResultCreator implements Parcelable.Creator<SpeedTestResult> {
        @Override
        public final SpeedTestResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads land as ping,
            // downloadSpeed and uploadSpeed, mirroring writeToParcel.
            return new SpeedTestResult(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final SpeedTestResult[] newArray(int size) {
            return new SpeedTestResult[size];
        }
    }
}
