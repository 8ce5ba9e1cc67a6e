/*
 * Supplies data for the speed-up screen: a random count and a list of option beans built from a
 * string array resource.
 */
package app.wifi.speedup;

import android.content.Context;

import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;
import com.smoothandroid.server.ctslink.R;

import app.ui.animation.NetworkOptBean;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

public final class SpeedUpViewModel extends BaseAdViewModel {
    public final int randomCount() {
        // IntRange is inclusive, so the result is a whole number from 20 to 40, giving 21 possible
        // values.
        return RangesKt.random(new IntRange(20, 40), Random.Default);
    }

    /**
     * Builds one bean per array entry, in resource order; an empty array gives an empty list.
     */
    public final List<NetworkOptBean> buildSpeedUpItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<NetworkOptBean> list = new ArrayList<>();
        String[] stringArray = context.getResources().getStringArray(R.array.linka);
        Intrinsics.checkNotNullExpressionValue(stringArray,
                "context.resources.getStringArray(R.array.toolkit_app_hardware_opt_item)");
        for (String item : stringArray) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            list.add(new NetworkOptBean(item, 0, 2, null));
        }
        return list;
    }
}
