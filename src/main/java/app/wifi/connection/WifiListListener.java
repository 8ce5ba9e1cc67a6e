package app.wifi.connection;

import java.util.List;

/**
 * Told when the list of nearby networks is rebuilt (new scan results, a connection change, Wi-Fi
 * turned off).
 */
public interface WifiListListener {
    default void onWifiListChanged(List<SafetyItemInfo> wifiInfos) {
    }
}
