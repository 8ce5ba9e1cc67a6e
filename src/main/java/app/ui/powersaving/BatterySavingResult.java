/*
 * Fixed battery saving result entry. It gives ResultTextItem a "super power saving optimization
 * completed" headline, a string resource, the BATTERY type, the key battery_saving, null and the
 * battery saving ad config.
 */
package app.ui.powersaving;

import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;
import com.smoothandroid.server.ctslink.R;

import app.result.ResultTextItem;

public final class BatterySavingResult extends ResultTextItem {

    public BatterySavingResult() {
        super("已完成超级省电优化", R.string.linkt6, KOptResultType.BATTERY, "battery_saving", null, KOptResultAdConfig.Companion.getBatterySaving());
    }
}
