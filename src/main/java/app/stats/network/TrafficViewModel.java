/*
 * Holds the traffic figures for the network-usage screen. checkUsageAccess passes the system
 * NetworkStatsManager to NetworkUsage, or posts 1 to errorState when the service is missing.
 * loadTrafficInfo reads monthly and daily mobile and Wi-Fi byte counts from NetworkUsage and
 * stores them in trafficInfo as whole-number size strings. hasUsageAccess reports the usage-stats
 * permission.
 */
package app.stats.network;

import android.app.usage.NetworkStatsManager;
import android.content.Context;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import app.traffic.model.TrafficInfo;

import kotlin.Metadata;

/**
 * Callers must be on API level 23 or later, where NetworkStatsManager exists.
 */
@RequiresApi(23)
public final class TrafficViewModel extends BaseAdViewModel {
    /**
     * Null until loadTrafficInfo runs; each later call replaces it with a new object.
     */
    public TrafficInfo trafficInfo;

    // 获取不到 NetworkStatsManager 时置为 1
    public MutableLiveData<Integer> errorState = new MutableLiveData<>();

    // 获取 TrafficInfo 对象
    public final TrafficInfo getTrafficInfo() {
        return trafficInfo;
    }

    // 使用 NetworkStatsManager 初始化 NetworkUsage
    public final void checkUsageAccess() {
        Context context = App.Companion.getApp();
        NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        if (networkStatsManager != null) {
            NetworkUsage.INSTANCE.init(App.Companion.getApp(), networkStatsManager);
        } else {
            // LiveData.setValue must be called on the main thread, so this path expects a
            // main-thread caller.
            errorState.setValue(1);
        }

    }

    public final void loadTrafficInfo() {
        // Mask 15 starts all four fields at "0MB" before the real values overwrite them.
        TrafficInfo bean = new TrafficInfo(null, null, null, null, 15, null);
        long monthlyMobileBytes = NetworkUsage.INSTANCE.getMonthlyMobileBytes();
        // Only the daily mobile reading is given the application context.
        long dailyMobileBytes = NetworkUsage.INSTANCE.getDailyMobileBytes(App.Companion.getApp());
        DataSizeFormatter dataSizeFormatter = DataSizeFormatter.INSTANCE;
        // needToBeInt is true for all four values, so 1.4MB is shown as "1MB".
        bean.setMobileMonth(dataSizeFormatter.formatSize(monthlyMobileBytes, true));
        bean.setMobileDay(dataSizeFormatter.formatSize(dailyMobileBytes, true));
        long monthlyWifiBytes = NetworkUsage.INSTANCE.getMonthlyWifiBytes();
        long dailyWifiBytes = NetworkUsage.INSTANCE.getDailyWifiBytes();
        bean.setWifiMonth(dataSizeFormatter.formatSize(monthlyWifiBytes, true));
        bean.setWifiDay(dataSizeFormatter.formatSize(dailyWifiBytes, true));
        this.trafficInfo = bean;
    }

    // 查询使用状态权限
    // 是否具备访问权限
    public final boolean hasUsageAccess() {
        // Delegates to NetworkUsage; this class keeps no permission state of its own.
        return NetworkUsage.INSTANCE.hasUsageStatsPermission();
    }

    public final MutableLiveData<Integer> getErrorState() {
        return errorState;
    }
}
