/*
 * Decides whether a Wi-Fi scan list is available. It answers false only when Wi-Fi is on, the
 * model names OPPO, the API level is 23 and the scan results are null or empty; every other case
 * answers true.
 */
package app.home.topfunction.score;

import android.os.Build;

import com.zalsarix.server.ctselves.function.network.WifiManager;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import java.util.Collection;

public final class OppoWifiCompat {
    public static final OppoWifiCompat INSTANCE = new OppoWifiCompat();

    public final boolean isOppoWifiListAvailable() {
        WifiManager.Companion companion = WifiManager.Companion;
        if (!companion.getInstance().isWifiEnabled()) {
            return true;
        }
        String model = Build.MODEL;
        if (model == null) {
            return true;
        }
        // Only OPPO models on API 23 need a non-empty scan result list
        if ((!StringsKt.contains(model, "oppo", false) && !StringsKt.contains(model, "OPPO", false)) || Build.VERSION.SDK_INT != 23) {
            return true;
        }
        Collection scanResults = companion.getInstance().getScanResults();
        return !(scanResults == null || scanResults.isEmpty());
    }
}
