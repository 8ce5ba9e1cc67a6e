/*
 * Device and package helpers built on Android system services. It formats byte counts into a
 * number and a unit, looks up installed packages and their icons, checks a package's system flag
 * and whether external storage is mounted. It also derives memory figures from values read through
 * MemInfo.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class DeviceUtils {
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    public static String formatSize(long j2, boolean z) {
        String[] formatSizeParts = formatSizeParts(j2, z);
        return Intrinsics.stringPlus(formatSizeParts[0], formatSizeParts[1]);
    }

    /**
     * Returns {number, unit}. z picks whole numbers ("0") over one decimal ("0.0"), except that
     * the GB branch always uses one decimal. The KB limit is 1024000, not 1048576, so 1,000,000
     * bytes gives "976.6" KB. The MB and GB branches shift right first and drop the lower bits.
     * For example, 5,242,880 >> 10 = 5120, and 5120 / 1024 gives "5.0" MB.
     */
    public static String[] formatSizeParts(long j2, boolean z) {
        DecimalFormat decimalFormat;
        if (z) {
            decimalFormat = new DecimalFormat("0");
        } else {
            decimalFormat = new DecimalFormat("0.0");
        }
        decimalFormat.setGroupingUsed(false);
        if (j2 <= 0) {
            return new String[]{"0", "B"};
        } else if (j2 < 1024) {
            return new String[]{decimalFormat.format(j2), "B"};
        } else if (j2 < 1024000) {
            return new String[]{decimalFormat.format(Float.valueOf(((float) j2) / 1024.0f)), "KB"};
        } else if (j2 < 1048576000) {
            return new String[]{decimalFormat.format(Float.valueOf((((float) (j2 >> 10)) / 1024.0f))), "MB"};
        } else {
            return new String[]{new DecimalFormat("0.0").format(Float.valueOf((((float) (j2 >> 20)) / 1024.0f))), "GB"};
        }
    }

    /**
     * Throws PackageManager.NameNotFoundException when no package with the name str is installed,
     * and it fails on the null check if str is null.
     */
    public final Drawable getAppIcon(Context context, String str) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNull(str);
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, PackageManager.GET_META_DATA);
        Intrinsics.checkNotNullExpressionValue(applicationInfo, "manager.getApplicationInfo(\n            packageName!!,\n            PackageManager.GET_META_DATA\n        )");
        return applicationInfo.loadIcon(packageManager);
    }

    /**
     * Used memory is MemTotal minus the sum of MemFree, Buffers and Cached, so buffer and cache
     * memory counts as free. The result has whatever unit MemInfo returns.
     */
    public final long getUsedMemory() {
        MemInfo memInfo = MemInfo.instance;
        return memInfo.getMemValue("MemTotal") - ((memInfo.getMemValue("MemFree") + memInfo.getMemValue("Buffers")) + memInfo.getMemValue("Cached"));
    }

    public static long getTotalMemory() {
        return MemInfo.instance.getMemValue("MemTotal");
    }

    public final boolean isSdCardMounted() {
        try {
            // "mounted" is the value of Environment.MEDIA_MOUNTED, so any other storage state, or
            // an exception, gives false.
            return Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted");
        } catch (Exception unused) {
            return false;
        }
    }

    public final boolean isPackageInstalled(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            try {
                Intrinsics.checkNotNull(str);
                // Flag 0 asks for basic package info only; the lookup is used just to see whether
                // it throws NameNotFoundException.
                packageManager.getPackageInfo(str, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    public final boolean isSystemApp(ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(applicationInfo, "info");
        // True when the FLAG_SYSTEM bit is set in the application's flags.
        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
            return true;
        }
        return false;
    }

}
