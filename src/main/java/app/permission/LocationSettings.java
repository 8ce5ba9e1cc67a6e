/*
 * Checks whether location services are on and opens the system location settings screen.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

// 位置设置管理
public class LocationSettings {

    // 检查位置服务是否可用
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Location counts as on when either the network provider or the GPS provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    // 打开位置服务设置
    public static void openLocationSettings(Context context) {
        try {
            // NEW_TASK allows starting from a non-activity context; any failure, such as no
            // activity handling the action, is only printed.
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
