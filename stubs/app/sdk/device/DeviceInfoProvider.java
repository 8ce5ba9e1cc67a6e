package app.sdk.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenralix.matrix.SystemInfo;

import sdk.core.channel.ChannelInfo;

/**
 * Stand-in for the maker's device-info SDK: the identity fields a report carries. Null while the
 * channel is unknown (see ChannelInfo), as reports then wait.
 */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static final class DeviceInfo {
        /** No product registry here: always 0. */
        public int productId;
        public String channelId;
        public String packageName;
        public int versionCode;
        public String versionName;
        /** Not readable by apps on current Android: always "". */
        public String imei = "";
        public String androidId;
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        ChannelInfo channel = ChannelInfo.getChannelInfo(context);
        if (channel == null) {
            return null;
        }
        DeviceInfo info = new DeviceInfo();
        info.channelId = channel.channelId;
        info.packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.packageName, 0);
            info.versionCode = packageInfo.versionCode;
            info.versionName = packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            info.versionName = "";
        }
        info.androidId = SystemInfo.getAndroidId(context);
        return info;
    }
}
