package app.wifi.connection;

import android.net.NetworkInfo;

/**
 * Told about connections: each method has an empty default, so a listener overrides only the
 * events it uses.
 */
public interface ConnectListener {
    /** The phone joined (true) or left (false) a Wi-Fi network. */
    default void onConnectChanged(boolean isConnected) {
    }

    /** The phone joined the network with this SSID. */
    default void onConnected(String ssid) {
    }

    /** A connect the app started ended, joined or not. */
    default void onConnectResult(boolean success) {
    }

    /** A connect the app started to this SSID failed. */
    default void onError(String SSID) {
    }

    /** The name of the connected network became known or changed. */
    default void onNameUpdated(String newName) {
    }

    /** A step of a connection: CONNECTING, AUTHENTICATING, CONNECTED, FAILED ... with its text. */
    default void onConnectStateChanged(String ssid, String message, NetworkInfo.DetailedState state) {
    }
}
