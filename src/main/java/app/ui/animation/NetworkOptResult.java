/*
 * Result entry of type NETWORK_OPT that carries one integer score and supplies its title, ad
 * configuration, page id and a view showing that score. It is Parcelable: writeToParcel writes
 * only the score and the nested creator rebuilds the object from that single int, so both sides
 * must change together. toMap and fillMap delegate to the shared defaults in ResultItem2.
 */
package app.ui.animation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.result.ResultItem2;

import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;
import com.smoothandroid.server.ctslink.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NetworkOptResult implements ResultItem2 {
    public static final Parcelable.Creator<NetworkOptResult> CREATOR = new NetworkOptResultCreator();
    public final int score;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public NetworkOptResult(int score) {
        this.score = score;
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.linko4);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.lbesec_network_opt_title)");
        return string;
    }

    @Override
    public KOptResultAdConfig getAdConfig() {
        return KOptResultAdConfig.Companion.getNetworkOpt();
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with no parent and attachToRoot false, so the returned view is unattached and
        // the caller decides where it goes.
        View view = LayoutInflater.from(context).inflate(R.layout.linkc9, null, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(context.getString(R.string.linko2, Integer.valueOf(this.score)));
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public KOptResultType type() {
        return KOptResultType.NETWORK_OPT;
    }

    @Override
    public Map<String, Object> toMap() {
        return ResultItem2.ResultItemDefaults.createDefaultMap(this);
    }

    @Override
    public void fillMap(Map<String, Object> map) {
        ResultItem2.ResultItemDefaults.fillDefaultMap(this, map);
    }

    @Override
    public String getPageId() {
        // Fixed id returned for every instance whatever the score.
        return "network_optimize_page";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.score);
    }

    private static final class NetworkOptResultCreator implements Parcelable.Creator<NetworkOptResult> {
        @Override
        public final NetworkOptResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NetworkOptResult(parcel.readInt());
        }

        @Override
        public final NetworkOptResult[] newArray(int size) {
            return new NetworkOptResult[size];
        }
    }
}
