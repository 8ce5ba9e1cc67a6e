/*
 * Builds the strong-accelerate result item. A count of 0 gives one fixed message, and any other
 * count gives a message that includes the number, e.g. 5.
 */
package app.power.accelerate;

import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;
import com.smoothandroid.server.ctslink.R;

import app.result.ResultTextItem;

public final class PowerAccelerateResult extends ResultTextItem {
    public PowerAccelerateResult(int count) {
        super(count == 0 ? "你的手机很干净了" : "共清理后台应用" + count + "个", R.string.linka_, KOptResultType.STRONG_ACCELERATE, "power_accelerate_page", null, KOptResultAdConfig.Companion.getAcceleration());
    }
}
