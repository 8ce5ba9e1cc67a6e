/*
 * Immutable, parcelable list entry for a scanned device, holding an icon resource id, a name and a
 * MAC string. writeToParcel writes an int followed by two strings, and ParcelCreator reads them
 * back in the same order. equals and hashCode cover all three fields. getItemType returns a fixed
 * view type for use in a multi-type adapter.
 */
package device.scan;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class CameraDevice implements MultiItemEntity, Parcelable {
    /**
     * Parcelable requires a static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CameraDevice> CREATOR = new ParcelCreator();

    public final int iconResId;

    public final String deviceName;

    public final String deviceMac;

    public static final class ParcelCreator implements Parcelable.Creator<CameraDevice> {
        @Override
        public CameraDevice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the writeToParcel order: int, name, MAC. If readString yields
            // null, the constructor's non-null checks throw.
            return new CameraDevice(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public CameraDevice[] newArray(int i) {
            return new CameraDevice[i];
        }
    }

    public CameraDevice(@DrawableRes int iconResId, String deviceName, String deviceMac) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceMac, "deviceMac");
        this.iconResId = iconResId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
    }

    public final String getDeviceMac() {
        return this.deviceMac;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraDevice)) {
            return false;
        }
        CameraDevice cameraDevice = (CameraDevice) obj;
        // Two devices are equal only when icon, name and MAC all match, which is consistent with
        // hashCode.
        if (this.iconResId != cameraDevice.iconResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, cameraDevice.deviceName)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceMac, cameraDevice.deviceMac);
    }

    @Override
    public int getItemType() {
        // Every instance reports view type 2, so the adapter renders all of them with the same
        // item layout.
        return 2;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier in the same field order that equals
        // checks.
        return (((this.iconResId * 31) + this.deviceName.hashCode()) * 31) + this.deviceMac.hashCode();
    }

    @Override
    public String toString() {
        int i = this.iconResId;
        String str = this.deviceName;
        return "LCameraResultBean(leftIconResId=" + i + ", deviceName=" + str + ", deviceMac=" + this.deviceMac + ")";
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order defines the parcel layout that createFromParcel depends on.
        parcel.writeInt(this.iconResId);
        parcel.writeString(this.deviceName);
        parcel.writeString(this.deviceMac);
    }
}
