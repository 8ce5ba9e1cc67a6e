package app.main.core.base.feature.network.defense.scan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One device on the current Wi-Fi: its MAC and IP address, the maker the device reports (only
 * known for this device), a type (1 is a phone) and an optional alias shown under the name.
 */
public final class ScanResultItem implements MultiItemEntity, Parcelable {
    public static final Parcelable.Creator<ScanResultItem> CREATOR = new Parcelable.Creator<ScanResultItem>() {
        @Override
        public ScanResultItem createFromParcel(Parcel parcel) {
            // Same order as writeToParcel.
            return new ScanResultItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public ScanResultItem[] newArray(int size) {
            return new ScanResultItem[size];
        }
    };

    public final String mac;
    public final String ip;
    public final String manufacturer;
    public final int deviceType;
    public final String alias;

    public ScanResultItem(String mac, String ip, String manufacturer, int deviceType, String alias) {
        this.mac = mac;
        this.ip = ip;
        this.manufacturer = manufacturer;
        this.deviceType = deviceType;
        this.alias = alias;
    }

    public String getMac() {
        return mac;
    }

    public String getMacAddress() {
        return mac;
    }

    public String getIp() {
        return ip;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public int getItemType() {
        // The device row of KBaseAdAdapter; ads are type 1.
        return 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mac);
        out.writeString(ip);
        out.writeString(manufacturer);
        out.writeInt(deviceType);
        out.writeString(alias);
    }

    @Override
    public String toString() {
        return "ScanResultItem(mac=" + mac + ", ip=" + ip + ", manufacturer=" + manufacturer + ", deviceType=" + deviceType + ", alias=" + alias + ')';
    }
}
