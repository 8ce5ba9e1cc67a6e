/*
 * Binds each scan result item into one list row. The display name is the vendor name resolved from
 * the item's MAC address, or the address itself when no vendor name is found. An alias line is
 * shown only when an alias is set, and the IP and MAC are written as labelled text. A phone or
 * computer icon is chosen from the device type. The base adapter gets the row layout from
 * getAdLayoutRes and calls convertItem for each row.
 */
package com.zalsarix.server.ctselves.function.networkdefense;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter;
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.utils.MacVendorHelper;
import app.ui.utils.ViewUtilsKt;
import com.smoothandroid.server.ctslink.R;

import app.main.core.base.feature.network.defense.scan.model.ScanResultItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

/**
 * 扫描结果页面使用的 Adapter
 */
public final class KNetworkDefenseScanResultAdapter extends KBaseAdAdapter<ScanResultItem> {

    @Override
    public int getAdLayoutRes() {
        return R.layout.app_adapter_network_defense_scan_result;
    }

    @Override
    public void convertItem(BaseViewHolder helper, ScanResultItem item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        // When getMacAddress is null, the name stays null and the name view is set to null. A null
        // or empty vendor lookup falls back to the raw address, so a device from an unknown vendor
        // shows its address as the name.
        String deviceName;
        String macAddress = item.getMacAddress();
        if (macAddress == null) {
            deviceName = null;
        } else {
            deviceName = MacVendorHelper.INSTANCE.resolveName(macAddress);
            if (deviceName == null || deviceName.length() == 0) {
                deviceName = item.getMacAddress();
            }
        }

        helper.setText(R.id.tv_name, deviceName);
        TextView tvAlis = helper.getView(R.id.tv_alis);
        // Both branches set visibility, so a reused row never keeps the alias text or visibility
        // of the item it showed before.
        if (item.getAlias() == null || item.getAlias().length() == 0) {
            Intrinsics.checkNotNullExpressionValue(tvAlis, "this");
            ViewUtilsKt.hide(tvAlis);
        } else {
            Intrinsics.checkNotNullExpressionValue(tvAlis, "this");
            ViewUtilsKt.show(tvAlis);
            tvAlis.setText(item.getAlias());
        }

        StringCompanionObject format = StringCompanionObject.INSTANCE;
        // These labels read getIp and getMac, not getMacAddress. String.format prints a null value
        // as the text "null", giving for example "IP: null".
        String format2 = String.format("IP: %s", Arrays.copyOf(new Object[]{item.getIp()}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        helper.setText(R.id.tv_ip, format2);
        String format4 = String.format("MAC: %s", Arrays.copyOf(new Object[]{item.getMac()}, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(format, *args)");
        helper.setText(R.id.tv_mac, format4);

        // Only device type 1 gets the mobile icon; every other value, including unknown types,
        // gets the computer icon.
        helper.setImageResource(R.id.iv_type, item.getDeviceType() == 1 ? R.drawable.ic_network_defense_scan_mobile : R.drawable.ic_network_defense_scan_computer);
    }

}
