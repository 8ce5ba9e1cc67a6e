package app.safe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;
import com.zalsarix.server.ctselves.function.network.WifiManager;
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.NbScanEngine;

import app.main.core.base.feature.network.defense.scan.model.ScanResultItem;
import app.ui.animation.NetworkSafetyStore;
import app.wifi.connection.SafetyItemInfo;
import app.wifi.connection.WifiConnectionInfo;
import app.wifi.connection.WifiController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The security check of one Wi-Fi network. Three checks run on what the phone already knows:
 * the network's encryption (open or WEP fails), a twin with the same name but other security in
 * the scan list (a phishing sign), and one MAC answering for several IPs in the neighbour table
 * (an ARP spoofing sign). The grade is the share of passed checks, 0 to 100, and is stored per
 * network with its time.
 */
public final class SafetyCheckViewModel extends BaseAdViewModel implements NetworkSafetyStore {
    public final MutableLiveData<List<LSafeOptSafeBean>> items = new MutableLiveData<>();
    public final MutableLiveData<List<String>> itemNames = new MutableLiveData<>();

    /**
     * True while the network's last grade is under 30 minutes old: that grade stands and no new
     * check runs. A null network never has one.
     */
    public final boolean isCheckRequired(SafetyItemInfo info, Context context) {
        return info != null && isRecent(context, info);
    }

    /**
     * The stored grade of the network, 0 when it has none or is null.
     */
    public final int getScore(SafetyItemInfo info, Context context) {
        if (info == null) {
            return 0;
        }
        return getUpdateGrade(context, info);
    }

    /**
     * Runs the checks and publishes their names and results. A null network has nothing to check,
     * so both lists are empty.
     */
    public final void refresh(SafetyItemInfo info, Context context) {
        List<LSafeOptSafeBean> results = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (info != null) {
            List<ScanResult> scan = WifiManager.Companion.getInstance().getScanResults();
            SafetyItemInfo graded = connectedAccessPoint(info, scan);
            String encryption = graded.encryptionType();
            boolean encrypted = !TextUtils.isEmpty(encryption) && !encryption.toUpperCase().contains("WEP");
            results.add(new LSafeOptSafeBean(context.getString(R.string.linkc3),
                    context.getString(R.string.safety_check_encryption_weak), encrypted));
            results.add(new LSafeOptSafeBean(context.getString(R.string.safety_check_phishing),
                    context.getString(R.string.safety_check_phishing_risk), !hasTwin(graded, scan)));
            results.add(new LSafeOptSafeBean(context.getString(R.string.safety_check_arp),
                    context.getString(R.string.safety_check_arp_risk),
                    !hasSharedMac(NbScanEngine.Companion.getInstance().scan(info.ipAddress()))));
            for (LSafeOptSafeBean bean : results) {
                names.add(bean.getContent());
            }
        }
        itemNames.setValue(names);
        items.setValue(results);
    }

    /**
     * The grade from the latest check results (run now if none are there yet), saved for the
     * network with the current time. A null network gets 0 and nothing is saved.
     */
    public final int generateScore(SafetyItemInfo info, Context context) {
        if (info == null) {
            return 0;
        }
        if (items.getValue() == null) {
            refresh(info, context);
        }
        List<LSafeOptSafeBean> results = items.getValue();
        int passed = 0;
        for (LSafeOptSafeBean bean : results) {
            if (bean.getState()) {
                passed++;
            }
        }
        int grade = results.isEmpty() ? 0 : Math.round(100f * passed / results.size());
        saveGrade(context, info, grade);
        return grade;
    }

    /**
     * The access point of the info's name that the phone is connected to (same BSSID as the
     * system's connection info) in the last scan; the info itself when there is none.
     */
    private static SafetyItemInfo connectedAccessPoint(SafetyItemInfo info, List<ScanResult> scan) {
        WifiConnectionInfo current = WifiManager.Companion.getInstance().currentConnection();
        if (current == null || current.getBssid() == null) {
            return info;
        }
        for (ScanResult result : scan) {
            if (current.getBssid().equalsIgnoreCase(result.BSSID) && TextUtils.equals(info.getSsid(), result.SSID)) {
                return WifiController.accessPoint(result);
            }
        }
        return info;
    }

    /**
     * True when an access point of the last scan has the same name and different security.
     */
    private static boolean hasTwin(SafetyItemInfo info, List<ScanResult> scan) {
        String ssid = info.getSsid();
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        for (ScanResult result : scan) {
            SafetyItemInfo other = WifiController.accessPoint(result);
            if (ssid.equals(other.getSsid())
                    && !TextUtils.equals(info.encryptionType(), other.encryptionType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when one MAC address answers for more than one IP address.
     */
    private static boolean hasSharedMac(List<ScanResultItem> neighbours) {
        Map<String, String> ipByMac = new HashMap<>();
        for (ScanResultItem item : neighbours) {
            String ip = ipByMac.put(item.getMac(), item.getIp());
            if (ip != null && !ip.equals(item.getIp())) {
                return true;
            }
        }
        return false;
    }
}
