package app.wifi.connection;

/**
 * Told when joining a network failed on its password, so a new one must be asked for.
 */
public interface PasswordListener {
    default void onPasswordRequired(String SSID) {
    }
}
