/*
 * Builds a card showing daily and monthly usage for mobile and Wi-Fi. createView inflates the
 * layout and keeps its binding. bindTrafficInfo then fills the texts from a TrafficInfo and picks
 * the heading by the current network state. If bindTrafficInfo is called before createView, it
 * does nothing because binding is still null.
 */
package app.traffic.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.function.network.NetWorkState;
import com.smoothandroid.server.ctslink.R;

import app.databinding.TextGroupBinding;
import app.wifi.connection.LocationChecker;
import app.traffic.model.TrafficInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficCardView {
    /**
     * Set by createView; each call replaces it, so only the most recently created view gets
     * updated.
     */
    public TextGroupBinding binding;
    public final Context context;

    public TrafficCardView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    public final View createView() {
        // No parent is given and attachToParent is false, so the caller must add the returned root
        // to a container.
        this.binding = (TextGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.linkcy, null, false);
        TextGroupBinding bV = this.binding;
        Intrinsics.checkNotNull(bV);
        View root = bV.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    public final void bindTrafficInfo(TrafficInfo trafficInfo) {
        Intrinsics.checkNotNullParameter(trafficInfo, "trafficInfo");
        TextGroupBinding bV = this.binding;
        if (bV != null) {
            LocationChecker locationChecker = LocationChecker.INSTANCE;
            // Only the Wi-Fi state selects the first heading; any other state, mobile or none,
            // selects the second.
            if (locationChecker.getNetworkState(context) == NetWorkState.WIFI) {
                bV.textView3.setText(R.string.linkny);
            } else {
                bV.textView3.setText(R.string.linknx);
            }

            // Both network types share the same day format (linknq) and month format (linkns),
            // each given an already formatted size string.
            bV.textView.setText(context.getString(R.string.linknq, trafficInfo.getMobileDay()));
            bV.textView2.setText(context.getString(R.string.linkns, trafficInfo.getMobileMonth()));
            bV.textView4.setText(context.getString(R.string.linknq, trafficInfo.getWifiDay()));
            bV.textView5.setText(context.getString(R.string.linkns, trafficInfo.getWifiMonth()));

        }
    }
}
