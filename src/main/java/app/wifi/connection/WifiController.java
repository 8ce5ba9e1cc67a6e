/*
 * Sits over the system WifiManager. It builds a list of nearby networks with one entry per SSID,
 * sorted with the connected network first. It also tracks whether the phone is joined and which
 * connect the app started, and relays events to four listener lists. Adding any listener registers
 * one broadcast receiver. Its callbacks and the delayed scan both run on the main thread.
 * notifyState records a pending SSID for CONNECTING, and later network or supplicant broadcasts
 * close it through onConnectResult or onError. Subclasses supply the radio actions, while this
 * class reads the system state and dispatches events.
 */
package app.wifi.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.zalsarix.server.ctselves.function.network.WIfiState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's Wi-Fi layer over Android's WifiManager. It keeps the list of nearby networks built from
 * the last scan, listens to the system's Wi-Fi broadcasts while anyone listens to it, and passes
 * radio, list, connection and password events on to its listeners on the main thread. The radio
 * actions themselves (enable, scan, connect ...) are left to the subclass.
 */
public abstract class WifiController {
    private final Context context;
    private final WifiManager systemWifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Copy-on-write lists let a listener remove itself during a dispatch loop without a
     * ConcurrentModificationException, because each loop iterates a snapshot.
     */
    private final List<WifiStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<WifiListListener> listListeners = new CopyOnWriteArrayList<>();
    private final List<PasswordListener> passwordListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectListener> connectListeners = new CopyOnWriteArrayList<>();

    /** Networks of the last scan, connected one first, then by signal. */
    private List<SafetyItemInfo> savedNetworks = new ArrayList<>();

    /**
     * True while the receiver is registered; it prevents double registration and unregistering a
     * receiver that was never registered.
     */
    private boolean listening;
    /**
     * The last known joined state, compared on each network broadcast so that connect and
     * disconnect callbacks fire only on a change.
     */
    private boolean connected;
    /** SSID of the connect the app started and that has not ended yet. */
    private String pendingSsid;

    /**
     * One shared instance, so removeCallbacks can cancel the delayed scan posted when the radio
     * comes on.
     */
    private final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            startScan();
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // A missing extra maps to WIFI_STATE_UNKNOWN, which becomes WIfiState.UNKNOWN.
                onWifiStateIntent(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                // New scan results rebuild the whole list; nothing is merged.
                notifyList();
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info != null) {
                    onNetworkIntent(info);
                }
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                // The password was refused.
                if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                    onAuthenticationError();
                }
            }
        }
    };

    public WifiController(Context context) {
        // Prefers the application context so that holding the controller does not keep an Activity
        // alive; the receiver is registered on this context too.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.systemWifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public Context getContext() {
        return context;
    }

    public WifiManager getSystemWifiManager() {
        return systemWifiManager;
    }

    /**
     * Returns the same manager as getSystemWifiManager; getWifiManager below is another alias.
     */
    public WifiManager systemWifiManager() {
        return systemWifiManager;
    }

    public WifiManager getWifiManager() {
        return systemWifiManager;
    }

    public abstract void disableWifi();

    public abstract void enableWifi();

    public abstract boolean disconnect();

    public abstract void startScan();

    public abstract boolean isWifiEnabled();

    public abstract boolean connect(SafetyItemInfo info);

    public abstract boolean connectWithPassword(SafetyItemInfo info, String password);

    public abstract List<SafetyItemInfo> getNetworks();

    public abstract boolean reconnect(SafetyItemInfo info);

    /**
     * Joins a network only through its saved configuration; without one nothing is tried and
     * false is returned.
     */
    public boolean connectSaved(SafetyItemInfo info) {
        // Null input returns false without touching the system.
        if (info == null) {
            return false;
        }
        WifiConfiguration configuration = SignalLevelUtils.INSTANCE.findConfiguration(systemWifiManager, info);
        if (configuration == null) {
            return false;
        }
        // Only a successful add reports CONNECTING, and that also records the SSID as pendingSsid
        // through notifyState.
        boolean result = SignalLevelUtils.INSTANCE.addNetwork(configuration, context);
        if (result) {
            notifyState(info.ssid(), "开始连接...", NetworkInfo.DetailedState.CONNECTING);
        }
        return result;
    }

    /** Drops a scan still waiting to start after Wi-Fi was turned on. */
    public void stopScan() {
        // Removes only the posted runnable; a scan already started through startScan is not
        // affected.
        handler.removeCallbacks(scanRunnable);
    }

    public List<SafetyItemInfo> getSavedNetworks() {
        // Returns the live field, not a copy. notifyList swaps in a new list on each rebuild, so a
        // list held here goes stale rather than changing.
        return savedNetworks;
    }

    /** The networks of the last scan (a copy). */
    public List<SafetyItemInfo> wifiList() {
        return new ArrayList<>(savedNetworks);
    }

    public List<ScanResult> getScanResults() {
        // A null from the system becomes an empty list, so buildList can iterate it without a
        // check.
        try {
            List<ScanResult> results = systemWifiManager.getScanResults();
            return results != null ? results : Collections.<ScanResult>emptyList();
        } catch (SecurityException e) {
            // Without the location permission the list cannot be read.
            return Collections.emptyList();
        }
    }

    /**
     * The network the phone is joined to, from the system's connection info, or null. The SSID is
     * empty when the system hides it (no location permission).
     */
    public WifiConnectionInfo currentConnection() {
        // Returns null unless Wi-Fi is enabled and the supplicant state is COMPLETED, so a network
        // still authenticating is not reported as current.
        WifiInfo wifiInfo = systemWifiManager.getConnectionInfo();
        if (wifiInfo == null || !isWifiEnabled()) {
            return null;
        }
        if (wifiInfo.getSupplicantState() != SupplicantState.COMPLETED) {
            return null;
        }
        WifiConnectionInfo info = new WifiConnectionInfo();
        info.setRawSsid(wifiInfo.getSSID());
        // rawSsid keeps the system's quoted form, while ssid is passed through unquote.
        info.setSsid(unquote(wifiInfo.getSSID()));
        info.setBssid(wifiInfo.getBSSID());
        info.setLevel(wifiInfo.getRssi());
        // Any negative link speed is clamped to 0.
        info.setLinkSpeed(Math.max(wifiInfo.getLinkSpeed(), 0));
        // An address of 0 gives a null IP address.
        info.setIpAddress(formatIp(wifiInfo.getIpAddress()));
        info.setConnected(true);
        // A network id of -1 means there is no configuration, so saved is false.
        info.setSaved(wifiInfo.getNetworkId() != -1);
        return info;
    }

    /** The radio state as the app names it; CONNECTED while joined to a network. */
    public WIfiState currentState() {
        switch (systemWifiManager.getWifiState()) {
            case WifiManager.WIFI_STATE_ENABLING:
                return WIfiState.ENABLING;
            case WifiManager.WIFI_STATE_DISABLING:
                return WIfiState.DISABLING;
            case WifiManager.WIFI_STATE_DISABLED:
                return WIfiState.DISABLED;
            case WifiManager.WIFI_STATE_ENABLED:
                // ENABLED is split by whether a completed association exists.
                return currentConnection() != null ? WIfiState.CONNECTED : WIfiState.ENABLED;
            default:
                return WIfiState.UNKNOWN;
        }
    }

    /**
     * Tells the connect listeners one step of a connection. A CONNECTING step marks the SSID as
     * the connect in progress, whose end is then reported through onConnectResult.
     */
    public void notifyState(String ssid, String message, NetworkInfo.DetailedState state) {
        // Only CONNECTING sets pendingSsid. It is cleared by a first successful join or by
        // connectFailed.
        if (state == NetworkInfo.DetailedState.CONNECTING) {
            pendingSsid = ssid;
        }
        for (ConnectListener listener : connectListeners) {
            listener.onConnectStateChanged(ssid, message, state);
        }
    }

    /** Reads the radio again and tells every listener; starts a scan when Wi-Fi is on. */
    public void refreshState() {
        // Registers the receiver first if needed, so broadcasts after this refresh are not missed.
        startListening();
        // Resyncing here makes the next network broadcast compare against the real state.
        connected = currentConnection() != null;
        WIfiState state = currentState();
        for (WifiStateListener listener : stateListeners) {
            listener.onWifiStateChanged(state);
        }
        // Rebuilds the list from the cached results at once; a new scan's results arrive later
        // through SCAN_RESULTS_AVAILABLE.
        notifyList();
        if (isWifiEnabled()) {
            startScan();
        }
    }

    /** After the user answered the permission request, the list may now be readable. */
    public void onPermissionResult() {
        refreshState();
    }

    /** Drops a waiting scan; the system's Wi-Fi broadcasts stop only once no listener is left. */
    public void stopListening() {
        stopScan();
        // Unregisters only when all four lists are empty. Listeners removed after this call do not
        // stop the receiver.
        if (listening && stateListeners.isEmpty() && listListeners.isEmpty() && passwordListeners.isEmpty() && connectListeners.isEmpty()) {
            listening = false;
            try {
                // IllegalArgumentException is thrown when the receiver is not registered with this
                // context.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each add starts listening before storing the listener and ignores null and duplicate
     * listeners.
     */
    public void addWifiStateListener(WifiStateListener listener) {
        startListening();
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeWifiStateListener(WifiStateListener listener) {
        stateListeners.remove(listener);
    }

    public void addWifiListListener(WifiListListener listener) {
        startListening();
        if (listener != null && !listListeners.contains(listener)) {
            listListeners.add(listener);
        }
    }

    public void removeWifiListListener(WifiListListener listener) {
        listListeners.remove(listener);
    }

    public void addListener(WifiListListener listener) {
        addWifiListListener(listener);
    }

    public void removeListener(WifiListListener listener) {
        removeWifiListListener(listener);
    }

    public void addPasswordListener(PasswordListener listener) {
        startListening();
        if (listener != null && !passwordListeners.contains(listener)) {
            passwordListeners.add(listener);
        }
    }

    public void removePasswordListener(PasswordListener listener) {
        passwordListeners.remove(listener);
    }

    public void addConnectListener(ConnectListener listener) {
        startListening();
        if (listener != null && !connectListeners.contains(listener)) {
            connectListeners.add(listener);
        }
    }

    public void removeConnectListener(ConnectListener listener) {
        connectListeners.remove(listener);
    }

    public void register(ConnectListener listener) {
        addConnectListener(listener);
    }

    public void unregister(ConnectListener listener) {
        removeConnectListener(listener);
    }

    /**
     * Does nothing if already listening. connected is synced before registering, so a first
     * broadcast that reports an existing connection counts as no change.
     */
    private void startListening() {
        if (listening) {
            return;
        }
        listening = true;
        connected = currentConnection() != null;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
    }

    private void onWifiStateIntent(int wifiState) {
        WIfiState state;
        switch (wifiState) {
            case WifiManager.WIFI_STATE_ENABLING:
                state = WIfiState.ENABLING;
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                state = WIfiState.ENABLED;
                // The radio needs a moment before a scan is accepted.
                handler.removeCallbacks(scanRunnable);
                handler.postDelayed(scanRunnable, 1000);
                break;
            case WifiManager.WIFI_STATE_DISABLING:
                state = WIfiState.DISABLING;
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                state = WIfiState.DISABLED;
                // Cancels the pending scan so it does not run after the radio went off.
                handler.removeCallbacks(scanRunnable);
                break;
            default:
                state = WIfiState.UNKNOWN;
                break;
        }
        for (WifiStateListener listener : stateListeners) {
            listener.onWifiStateChanged(state);
        }
        // DISABLED clears connected and rebuilds the list, which is empty while Wi-Fi is off. A
        // later DISCONNECTED broadcast then finds connected false and sends no
        // onConnectChanged(false).
        if (state == WIfiState.DISABLED) {
            connected = false;
            notifyList();
        }
    }

    private void onNetworkIntent(NetworkInfo networkInfo) {
        NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();
        WifiConnectionInfo current = currentConnection();
        // Prefers the live connection's SSID. When that is null or empty, because it is hidden or
        // not yet COMPLETED, it falls back to pendingSsid, which may itself be null.
        String ssid = current != null && current.ssid() != null && current.ssid().length() > 0 ? current.ssid() : pendingSsid;
        if (detailedState != null) {
            // Every detailed state is forwarded, repeats included, and a CONNECTING state here
            // also resets pendingSsid.
            notifyState(ssid, stateMessage(detailedState), detailedState);
        }
        if (networkInfo.isConnected()) {
            // Only the first connected broadcast after a disconnected state fires these callbacks.
            if (!connected) {
                connected = true;
                // pendingSsid is captured and cleared before the loop. onConnectResult(true) then
                // goes out only for a connect the app started, and a connect begun inside a
                // callback keeps its new pendingSsid.
                String pending = pendingSsid;
                pendingSsid = null;
                for (ConnectListener listener : connectListeners) {
                    listener.onConnectChanged(true);
                    listener.onConnected(ssid);
                    listener.onNameUpdated(ssid);
                    if (pending != null) {
                        listener.onConnectResult(true);
                    }
                }
                // The rebuild moves the joined network to the top with connected set.
                notifyList();
            }
        } else if (detailedState == NetworkInfo.DetailedState.FAILED) {
            connectFailed(ssid);
        } else if (detailedState == NetworkInfo.DetailedState.DISCONNECTED && connected) {
            connected = false;
            notifyList();
            for (ConnectListener listener : connectListeners) {
                listener.onConnectChanged(false);
            }
        }
    }

    private void onAuthenticationError() {
        // With no connect started by the app, there is no SSID to report, so the error is ignored.
        String ssid = pendingSsid;
        if (ssid == null) {
            return;
        }
        // Password listeners hear first; connectFailed then sends onError and
        // onConnectResult(false).
        for (PasswordListener listener : passwordListeners) {
            listener.onPasswordRequired(ssid);
        }
        connectFailed(ssid);
    }

    private void connectFailed(String ssid) {
        // Skipped only when both are null. Otherwise pendingSsid is cleared and each connect
        // listener gets onError(ssid) and then onConnectResult(false), and ssid may be null.
        if (pendingSsid == null && ssid == null) {
            return;
        }
        pendingSsid = null;
        for (ConnectListener listener : connectListeners) {
            listener.onError(ssid);
            listener.onConnectResult(false);
        }
    }

    private void notifyList() {
        // The stored list is replaced, not mutated, and all listeners receive one shared copy.
        savedNetworks = buildList();
        List<SafetyItemInfo> list = wifiList();
        for (WifiListListener listener : listListeners) {
            listener.onWifiListChanged(list);
        }
    }

    /**
     * One entry per SSID (the strongest access point), hidden networks left out; marked saved when
     * a configuration exists and connected when it is the current network.
     */
    private List<SafetyItemInfo> buildList() {
        // With Wi-Fi off the list is empty, so listeners see every network vanish.
        if (!isWifiEnabled()) {
            return new ArrayList<>();
        }
        Set<String> saved = savedSsids();
        WifiConnectionInfo current = currentConnection();
        LinkedHashMap<String, WifiConnectionInfo> bySsid = new LinkedHashMap<>();
        for (ScanResult result : getScanResults()) {
            String ssid = result.SSID;
            // Hidden networks carry an empty SSID and are dropped.
            if (ssid == null || ssid.length() == 0) {
                continue;
            }
            WifiConnectionInfo existing = bySsid.get(ssid);
            // Keeps the strongest access point per SSID. For "Home" at -70 and then -55, the
            // second replaces the first, and a later -60 is skipped. On a tie the earlier entry
            // stays.
            if (existing != null && existing.level() >= result.level) {
                continue;
            }
            WifiConnectionInfo info = accessPoint(result);
            info.setSaved(saved.contains(ssid));
            if (current != null && ssid.equals(current.ssid())) {
                // The connected entry takes its IP and link speed from the live connection, since
                // scan results carry neither.
                info.setConnected(true);
                info.setSaved(true);
                info.setIpAddress(current.ipAddress());
                info.setLinkSpeed(current.getLinkSpeed());
            }
            bySsid.put(ssid, info);
        }
        List<SafetyItemInfo> list = new ArrayList<>(bySsid.values());
        // Connected first, then by level descending. Levels -40, -80 (connected) and -60 sort as
        // -80, -40, -60.
        Collections.sort(list, (a, b) -> {
            if (a.isConnected() != b.isConnected()) {
                return a.isConnected() ? -1 : 1;
            }
            return Integer.compare(b.level(), a.level());
        });
        return list;
    }

    /** One access point of a scan: its name, BSSID, security, signal and frequency. */
    public static WifiConnectionInfo accessPoint(ScanResult result) {
        // rawSsid wraps the scan SSID in quotes. IP, link speed, saved and connected are left at
        // their defaults here.
        WifiConnectionInfo info = new WifiConnectionInfo();
        info.setSsid(result.SSID);
        info.setRawSsid("\"" + result.SSID + "\"");
        info.setBssid(result.BSSID);
        info.setCapabilities(result.capabilities);
        info.setLevel(result.level);
        info.setFrequency(result.frequency);
        return info;
    }

    private Set<String> savedSsids() {
        Set<String> set = new HashSet<>();
        // A SecurityException from reading configurations leaves the set empty, so every network
        // shows as unsaved.
        try {
            List<WifiConfiguration> configurations = systemWifiManager.getConfiguredNetworks();
            if (configurations != null) {
                for (WifiConfiguration configuration : configurations) {
                    if (configuration.SSID != null) {
                        // Unquoted so the names compare equal to scan SSIDs.
                        set.add(unquote(configuration.SSID));
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return set;
    }

    /**
     * Gives a fixed text for six states; any other state, such as SCANNING or IDLE, reports its
     * enum name.
     */
    private static String stateMessage(NetworkInfo.DetailedState state) {
        switch (state) {
            case CONNECTING:
                return "开始连接...";
            case AUTHENTICATING:
                return "正在验证...";
            case OBTAINING_IPADDR:
                return "正在获取IP地址...";
            case CONNECTED:
                return "已连接";
            case FAILED:
                return "连接失败";
            case DISCONNECTED:
                return "已断开";
            default:
                return state.name();
        }
    }

    /** "\"Home\"" becomes "Home"; the system's "<unknown ssid>" becomes "". */
    public static String unquote(String ssid) {
        // Both null and the placeholder become empty, which onNetworkIntent treats as no name.
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        // Strips exactly one matching pair; a lone quote character, whose length is 1, is returned
        // unchanged.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** The address is little-endian: 0x0100A8C0 is 192.168.0.1. 0 means none. */
    public static String formatIp(int ip) {
        if (ip == 0) {
            return null;
        }
        // Masking after each shift keeps a top byte above 127 positive despite sign extension, so
        // 0xC0A80001 still ends in 192.
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }
}
