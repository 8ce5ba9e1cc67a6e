/*
 * Describes the hardware-acceleration result card. It reports the HARDWARE type, a fixed page id,
 * a title, an ad config, and a view whose text depends on whether a fix is still needed. It is
 * Parcelable: writeToParcel writes two ints and a flag, and SpeedUpItemCreator reads them back in
 * the same order. fillMap extends the default map with a status entry.
 */
package app.wifi.speedup;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;
import com.smoothandroid.server.ctslink.R;

import app.result.ResultItem2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SpeedUpItem implements ResultItem2 {
    /**
     * Parcelable requires a static field with exactly this name; Android uses it to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<SpeedUpItem> CREATOR = new SpeedUpItemCreator();

    public final int dangerCount;
    public final int dangerLevel;
    public final boolean needFix;

    private static final class SpeedUpItemCreator implements Parcelable.Creator<SpeedUpItem> {
        @Override
        public SpeedUpItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads must follow writeToParcel's order exactly: dangerCount, dangerLevel, then
            // needFix as an int, where any non-zero value means true. Reordering either side
            // silently swaps the two counts.
            return new SpeedUpItem(
                    in.readInt(),
                    in.readInt(),
                    in.readInt() != 0
            );
        }

        @Override
        public SpeedUpItem[] newArray(int size) {
            return new SpeedUpItem[size];
        }
    }

    public SpeedUpItem(int dangerCount, int dangerLevel, boolean needFix) {
        this.dangerCount = dangerCount;
        this.dangerLevel = dangerLevel;
        this.needFix = needFix;
    }

    @Override
    public KOptResultType type() {
        return KOptResultType.HARDWARE;
    }

    @Override
    public String getPageId() {
        return "speed_up_page";
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.linkb7);
        Intrinsics.checkNotNullExpressionValue(string,
                "context.getString(R.string.toolkit_app_hardware_opt_title)");
        return string;
    }

    @Override
    public KOptResultAdConfig getAdConfig() {
        return KOptResultAdConfig.Companion.getHardwareOpt();
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.linkar, null, false);
        TextView resultTextView = view.findViewById(R.id.tv_content);
        // When a fix is still needed, a fixed message is shown; otherwise the format string
        // receives dangerLevel as its only argument.
        if (needFix) {
            resultTextView.setText(R.string.linkb8);
        } else {
            resultTextView.setText(context.getString(R.string.linkb_, dangerLevel));
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public Map<String, Object> toMap() {
        return ResultItem2.ResultItemDefaults.createDefaultMap(this);
    }

    @Override
    public void fillMap(Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        ResultItem2.ResultItemDefaults.fillDefaultMap(this, map);
        // Example: needFix true gives the status "need" and false gives "finished". It is put
        // after the defaults, so it replaces any status key they set.
        map.put("status", needFix ? "need" : "finished");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(dangerCount);
        out.writeInt(dangerLevel);
        // The boolean is written as 1 or 0 because the creator reads it back with readInt.
        out.writeInt(needFix ? 1 : 0);
    }
}
