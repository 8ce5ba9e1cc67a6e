package app.wifi.connection;

import com.zalsarix.server.ctselves.function.network.WIfiState;

/**
 * Told when the Wi-Fi radio changes state. Each method has an empty default, so a listener
 * overrides only what it uses.
 */
public interface WifiStateListener {
    default void onWifiStateChanged(WIfiState state) {
    }
}
