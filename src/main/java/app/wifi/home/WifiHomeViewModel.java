/*
 * Holds the Wi-Fi home screen state as LiveData: the adapter state, the current connection, the
 * scanned network list, an SSID that needs a password, and the grid of tool entries. The
 * constructor registers this object on the shared WifiController for four kinds of callback. It
 * also seeds the list and, when the system reports a supplicant that is not DISCONNECTED, the
 * current connection. The callbacks and refreshState then move the state between DISABLED, ENABLED
 * and CONNECTED, rebuilding the tool grid with three or six entries. unregisterListeners removes
 * the four registrations again.
 */
package app.wifi.home;

import android.content.res.Resources;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType;
import com.zalsarix.server.ctselves.function.network.WIfiState;
import com.zalsarix.server.ctselves.function.network.WifiManager;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;
import app.home.topfunction.model.TopFunctionInfo;
import app.wifi.connection.ConnectListener;
import app.wifi.connection.LocationChecker;
import app.wifi.connection.PasswordListener;
import app.wifi.connection.SafetyItemInfo;
import app.wifi.connection.WifiConnectionInfo;
import app.wifi.connection.WifiController;
import app.wifi.connection.WifiListListener;
import app.wifi.connection.WifiStateListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WifiHomeViewModel extends BaseViewModel implements WifiStateListener, WifiListListener, PasswordListener, ConnectListener {
    /**
     * Set from the system connection info or from the connected entry in a list callback; cleared
     * to null when Wi-Fi turns off or a connection is lost.
     */
    public MutableLiveData<SafetyItemInfo> currentConnection;
    public MutableLiveData<String> currentSsid;
    public MutableLiveData<List<SafetyItemInfo>> connectedWifiList;
    public final MutableLiveData<List<TopFunctionInfo>> networkItems;
    public final WifiController wifiManager;
    public MutableLiveData<WIfiState> wifiState;

    public WifiHomeViewModel() {
        WifiController manager = WifiManager.Companion.getInstance();
        this.wifiManager = manager;
        this.networkItems = new MutableLiveData<>();
        this.wifiState = new MutableLiveData<>();
        this.connectedWifiList = new MutableLiveData<>();
        this.currentConnection = new MutableLiveData<>();
        this.currentSsid = new MutableLiveData<>();
        // Registration comes before the initial reads so that later changes reach this model. Each
        // add is matched by a remove in unregisterListeners.
        manager.addWifiStateListener(this);
        manager.addWifiListListener(this);
        manager.addPasswordListener(this);
        manager.addConnectListener(this);
        this.connectedWifiList.setValue(manager.wifiList());
        WifiInfo androidWifiInfo = WifiManager.Companion.getInstance().getSystemWifiManager().getConnectionInfo();
        // Any supplicant state other than DISCONNECTED counts as connected here, including
        // intermediate states such as scanning or associating.
        if (androidWifiInfo != null && androidWifiInfo.getSupplicantState() != SupplicantState.DISCONNECTED) {
            WifiConnectionInfo wifiInfo = new WifiConnectionInfo();
            wifiInfo.setSsid(androidWifiInfo.getSSID());
            wifiInfo.setName(androidWifiInfo.getSSID());
            wifiInfo.setConnected(true);
            // The IP address is little-endian: lowest byte first
            int ipValue = androidWifiInfo.getIpAddress();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Example: an ipValue of 0x0101A8C0 yields the bytes 0xC0, 0xA8, 0x01 and 0x01, giving
            // the text 192.168.1.1. A value of 0 gives 0.0.0.0.
            String formattedIp = String.format("%d.%d.%d.%d", Arrays.copyOf(new Object[]{Integer.valueOf((ipValue >> 0) & 255), Integer.valueOf((ipValue >> 8) & 255), Integer.valueOf((ipValue >> 16) & 255), Integer.valueOf((ipValue >> 24) & 255)}, 4));
            Intrinsics.checkNotNullExpressionValue(formattedIp, "java.lang.String.format(format, *args)");
            wifiInfo.setIp(formattedIp);
            wifiInfo.setMac("");
            this.currentConnection.setValue(wifiInfo);
        }
    }

    public final LiveData<String> getSsidLiveData() {
        return this.currentSsid;
    }

    public final LiveData<SafetyItemInfo> getConnectionLiveData() {
        return this.currentConnection;
    }

    public final LiveData<WIfiState> getWifiStateLiveData() {
        return this.wifiState;
    }

    /**
     * Recomputes the state from scratch. With Wi-Fi off the result is DISABLED with three tools.
     * With Wi-Fi on and location enabled, the scan list is reloaded and the result is CONNECTED
     * with six tools, without checking for an actual connection. With Wi-Fi on and location off
     * the result is ENABLED with three tools.
     */
    public final void refreshState() {
        if (!this.wifiManager.isWifiEnabled()) {
            this.wifiState.setValue(WIfiState.DISABLED);
            this.networkItems.setValue(buildFunctionItems(false));
            return;
        }
        if (LocationChecker.INSTANCE.isLocationEnabled(App.Companion.getInstance())) {
            this.connectedWifiList.setValue(this.wifiManager.wifiList());
            this.wifiState.setValue(WIfiState.CONNECTED);
            this.networkItems.setValue(buildFunctionItems(true));
            return;
        }
        this.wifiState.setValue(WIfiState.ENABLED);
        this.networkItems.setValue(buildFunctionItems(false));
    }

    /**
     * After this, controller callbacks no longer update any of these LiveData fields.
     */
    public final void unregisterListeners() {
        this.wifiManager.removeWifiStateListener(this);
        this.wifiManager.removeWifiListListener(this);
        this.wifiManager.removePasswordListener(this);
        this.wifiManager.removeConnectListener(this);
    }

    @Override
    public void onWifiListChanged(List<SafetyItemInfo> list) {
        // The first entry marked connected has its SSID and IP refreshed from the system and is
        // published as the current connection. A list with no connected entry leaves
        // currentConnection unchanged. The whole list is published afterwards, even when it is
        // null.
        if (list != null) {
            for (SafetyItemInfo safetyItemInfo : list) {
                if (safetyItemInfo.isConnected()) {
                    updateConnectionInfo((WifiConnectionInfo) safetyItemInfo);
                    this.currentConnection.setValue(safetyItemInfo);
                    break;
                }
            }
        }
        this.connectedWifiList.setValue((List<SafetyItemInfo>) list);
    }

    @Override
    public void onWifiStateChanged(WIfiState state) {
        Log.d("HomeViewModel", Intrinsics.stringPlus("onStateChanged() called with: state = ", state));
        if (state == WIfiState.DISABLED) {
            this.currentConnection.setValue(null);
        }
        // An ENABLED event is dropped while the model is CONNECTED and location is on, so a plain
        // radio-on report does not downgrade CONNECTED. Example: CONNECTED plus an ENABLED event
        // with location on stays CONNECTED; with location off it becomes ENABLED. A DISABLED event
        // is always applied and also clears the connection.
        if (state == WIfiState.ENABLED && this.wifiState.getValue() == WIfiState.CONNECTED && LocationChecker.INSTANCE.isLocationEnabled(App.Companion.getInstance())) {
            return;
        }
        this.wifiState.setValue(state);
    }

    @Override
    public void onConnectChanged(boolean status) {
        Log.d("HomeViewModel", Intrinsics.stringPlus("onConnectChanged() called with: status = ", Boolean.valueOf(status)));
        if (status) {
            // The six-tool grid is rebuilt only on the transition into CONNECTED, so repeated
            // connect events do not emit the same list again.
            if (this.wifiState.getValue() != WIfiState.CONNECTED) {
                this.networkItems.setValue(buildFunctionItems(true));
            }
            this.wifiState.setValue(WIfiState.CONNECTED);
            return;
        }
        // On a disconnect the connection is cleared and the state becomes ENABLED or DISABLED,
        // depending on whether the adapter is still on; the three-tool grid follows.
        this.currentConnection.setValue(null);
        if (this.wifiManager.isWifiEnabled()) {
            this.wifiState.setValue(WIfiState.ENABLED);
        } else {
            this.wifiState.setValue(WIfiState.DISABLED);
        }
        this.networkItems.setValue(buildFunctionItems(false));
    }

    /**
     * Updates the given object in place with the system's current SSID and IP and marks it
     * connected. If the system returns no info, the object is left untouched. Unlike the
     * constructor, this does not change the name or the MAC.
     */
    public final void updateConnectionInfo(WifiConnectionInfo wifiInfo) {
        WifiInfo androidWifiInfo = WifiManager.Companion.getInstance().getSystemWifiManager().getConnectionInfo();
        if (androidWifiInfo != null) {
            wifiInfo.setSsid(androidWifiInfo.getSSID());
            wifiInfo.setConnected(true);
            int ipValue = androidWifiInfo.getIpAddress();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String formattedIp = String.format("%d.%d.%d.%d", Arrays.copyOf(new Object[]{Integer.valueOf((ipValue >> 0) & 255), Integer.valueOf((ipValue >> 8) & 255), Integer.valueOf((ipValue >> 16) & 255), Integer.valueOf((ipValue >> 24) & 255)}, 4));
            Intrinsics.checkNotNullExpressionValue(formattedIp, "java.lang.String.format(format, *args)");
            wifiInfo.setIp(formattedIp);
        }
    }

    @Override
    public void onPasswordRequired(String SSID) {
        Intrinsics.checkNotNullParameter(SSID, "SSID");
        // postValue lets this update come from a background thread and delivers it later on the
        // main thread. The setValue calls elsewhere in this class must run on the main thread.
        this.currentSsid.postValue(SSID);
    }

    /**
     * Has no effect; no LiveData changes on an SSID update.
     */
    public void onSsidUpdated(String SSID) {
    }

    /**
     * Returns the cached connection when there is one. Otherwise it reads the system info, caches
     * an entry built the same way as in the constructor, and returns that. The result is null when
     * nothing is cached and the system reports no info or a DISCONNECTED supplicant. It uses
     * setValue, so it must be called on the main thread.
     */
    public final SafetyItemInfo getCurrentConnection() {
        SafetyItemInfo directInfo = this.currentConnection.getValue();
        if (directInfo != null) {
            return directInfo;
        }
        WifiInfo androidWifiInfo = WifiManager.Companion.getInstance().getSystemWifiManager().getConnectionInfo();
        if (androidWifiInfo != null && androidWifiInfo.getSupplicantState() != SupplicantState.DISCONNECTED) {
            WifiConnectionInfo wifiInfo = new WifiConnectionInfo();
            wifiInfo.setSsid(androidWifiInfo.getSSID());
            wifiInfo.setName(androidWifiInfo.getSSID());
            wifiInfo.setConnected(true);
            int ipValue = androidWifiInfo.getIpAddress();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String formattedIp = String.format("%d.%d.%d.%d", Arrays.copyOf(new Object[]{Integer.valueOf((ipValue >> 0) & 255), Integer.valueOf((ipValue >> 8) & 255), Integer.valueOf((ipValue >> 16) & 255), Integer.valueOf((ipValue >> 24) & 255)}, 4));
            Intrinsics.checkNotNullExpressionValue(formattedIp, "java.lang.String.format(format, *args)");
            wifiInfo.setIp(formattedIp);
            wifiInfo.setMac("");
            this.currentConnection.setValue(wifiInfo);
        }
        return this.currentConnection.getValue();
    }

    public final LiveData<List<TopFunctionInfo>> getNetworkItemsLiveData() {
        return this.networkItems;
    }

    /**
     * Returns a new list on every call. When connected, the list holds six entries in this order:
     * GARBAGE_CLEANING, PREVENT_STEALING_NETWORK, NETWORK_SPEED_TEST, then VIRUS_KILLING,
     * HARDWARE_ACCELERATION and DATA_MONITORING. Otherwise it holds only the last three. Labels
     * come from the application resources.
     */
    public final List<TopFunctionInfo> buildFunctionItems(boolean isConnected) {
        Resources resources = App.Companion.getInstance().getResources();
        List<TopFunctionInfo> list = new ArrayList<>();
        if (isConnected) {
            String string = resources.getString(R.string.linkk0);
            Intrinsics.checkNotNullExpressionValue(string, "resource.getString(R.string.toolkit_garbage_cleaning)");
            TopFunctionInfo topFunctionInfo = new TopFunctionInfo(R.drawable.linkd0, string, TopFunctionType.GARBAGE_CLEANING);
            String string2 = resources.getString(R.string.linkqw);
            Intrinsics.checkNotNullExpressionValue(string2, "resource.getString(R.string.toolkit_prevent_stealing_network)");
            TopFunctionInfo topFunctionInfo2 = new TopFunctionInfo(R.drawable.linkfg, string2, TopFunctionType.PREVENT_STEALING_NETWORK);
            String string3 = resources.getString(R.string.linko5);
            Intrinsics.checkNotNullExpressionValue(string3, "resource.getString(R.string.toolkit_network_speed_test)");
            TopFunctionInfo topFunctionInfo3 = new TopFunctionInfo(R.drawable.linkfx, string3, TopFunctionType.NETWORK_SPEED_TEST);
            list.add(topFunctionInfo);
            list.add(topFunctionInfo2);
            list.add(topFunctionInfo3);
        }
        String string4 = resources.getString(R.string.linkxt);
        Intrinsics.checkNotNullExpressionValue(string4, "resource.getString(R.string.toolkit_virus_killing)");
        TopFunctionInfo topFunctionInfo4 = new TopFunctionInfo(R.drawable.linkgg, string4, TopFunctionType.VIRUS_KILLING);
        String string5 = resources.getString(R.string.linkkt);
        Intrinsics.checkNotNullExpressionValue(string5, "resource.getString(R.string.toolkit_hardware_acceleration)");
        TopFunctionInfo topFunctionInfo5 = new TopFunctionInfo(R.drawable.linkfd, string5, TopFunctionType.HARDWARE_ACCELERATION);
        String string6 = resources.getString(R.string.linkg0);
        Intrinsics.checkNotNullExpressionValue(string6, "resource.getString(R.string.toolkit_data_monitoring)");
        TopFunctionInfo topFunctionInfo6 = new TopFunctionInfo(R.drawable.linkdn, string6, TopFunctionType.DATA_MONITORING);
        list.add(topFunctionInfo4);
        list.add(topFunctionInfo5);
        list.add(topFunctionInfo6);
        return list;
    }

    public final LiveData<List<SafetyItemInfo>> getConnectedListLiveData() {
        return this.connectedWifiList;
    }

}
