package sdk.core.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the maker's channel reader: the channel the app was built for, taken from the
 * manifest's application meta-data "channel". Null when the manifest names none.
 */
public final class ChannelInfo {
    public final String channelId;

    public ChannelInfo(String channelId) {
        this.channelId = channelId;
    }

    public static ChannelInfo getChannelInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object channel = metaData == null ? null : metaData.get("channel");
            return channel == null ? null : new ChannelInfo(String.valueOf(channel));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
