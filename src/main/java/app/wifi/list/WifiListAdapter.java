/*
 * Shows a list of networks in a RecyclerView, one row for each SafetyItemInfo in the adapter's own
 * list. replaceItems swaps the whole list and rebinds the rows. Each view holder remembers the
 * item it last bound. A tap on a row that passes the throttle hands that item to the listener set
 * through setListener. While binding, the holder asks the view model whether the SSID had a failed
 * password, then chooses which status labels, lock icon and signal icon to show.
 */
package app.wifi.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;

import app.databinding.DualTextBinding;
import app.wifi.home.WifiManageViewModel;
import app.wifi.connection.SafetyItemInfo;
import app.wifi.connection.SignalLevelUtils;
import app.permission.ClickThrottle;
import app.ui.utils.ViewUtilsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {

    public final WifiManageViewModel viewModel;
    /**
     * Rows are held in the adapter's own ArrayList. replaceItems copies elements into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    public final List<SafetyItemInfo> items;
    public final LayoutInflater inflater;
    /**
     * Null until setListener is called, and null again after reset. While it is null, row taps are
     * dropped.
     */
    public OnWifiItemClickListener listener;

    public interface OnWifiItemClickListener {
        void onItemClick(SafetyItemInfo safetyItemInfo);
    }

    public WifiListAdapter(Context cxt, WifiManageViewModel vm) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(cxt);
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every viewType gets the same row layout.
        DualTextBinding binding = DataBindingUtil.inflate(this.inflater, R.layout.linkd1, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new WifiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WifiViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position past the end of items is skipped instead of letting get() throw.
        if (position >= getItemCount()) {
            return;
        }
        holder.bindItem(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @MainThread
    public final void replaceItems(List<? extends SafetyItemInfo> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.items.clear();
        this.items.addAll(dataList);
        notifyDataSetChanged();
    }

    public final void setListener(OnWifiItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Clears the rows and the listener together without calling any notify method. The listener
     * stays null until setListener is called again.
     */
    public final void reset() {
        this.items.clear();
        this.listener = null;
    }

    public final class WifiViewHolder extends RecyclerView.ViewHolder {
        public final DualTextBinding binding;
        /**
         * The item this holder last bound. It is null before the first bindItem, and taps are
         * ignored while it is null.
         */
        public SafetyItemInfo info;

        public WifiViewHolder(DualTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(WifiListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // One listener per holder, set once at creation. It reads info at click time, so a
            // recycled holder reports the item it currently shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    WifiListAdapter.WifiViewHolder.onRootClick(WifiListAdapter.WifiViewHolder.this, WifiListAdapter.this, view);
                }
            });
        }

        /**
         * A tap goes through only if ClickThrottle allows it, info is set and a listener exists.
         * Otherwise it is ignored.
         */
        public static final void onRootClick(WifiViewHolder this$0, WifiListAdapter this$1, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            if (ClickThrottle.isClickAllowed()) {
                SafetyItemInfo localItem = this$0.info;
                if (localItem != null) {
                    // The listener is read from the adapter on every click, so a setListener or
                    // reset made after this holder was created takes effect.
                    OnWifiItemClickListener itemListener = WifiListAdapter.access$getListener$p(this$1);
                    if (itemListener != null) {
                        itemListener.onItemClick(localItem);
                    }
                }
            }
        }

        public final void bindItem(SafetyItemInfo info) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
            String ssid = info.ssid();
            // The failed-password state takes priority. When the view model reports a failure for
            // a non-null SSID, firstText is shown and secondText hidden, even if there is history.
            // Otherwise firstText is hidden and secondText follows hasConnectHistory. A null SSID
            // always takes this second branch.
            if (ssid == null || !WifiListAdapter.this.getViewModel().isPasswordFailed(ssid)) {
                TextView wifiConnectFail = this.binding.firstText;
                Intrinsics.checkNotNullExpressionValue(wifiConnectFail, "binding.wifiConnectFail");
                ViewUtilsKt.hide(wifiConnectFail);
                if (info.hasConnectHistory()) {
                    TextView wifiConnectHis = this.binding.secondText;
                    Intrinsics.checkNotNullExpressionValue(wifiConnectHis, "binding.wifiConnectHis");
                    ViewUtilsKt.show(wifiConnectHis);
                } else {
                    TextView wifiConnectHis2 = this.binding.secondText;
                    Intrinsics.checkNotNullExpressionValue(wifiConnectHis2, "binding.wifiConnectHis");
                    ViewUtilsKt.hide(wifiConnectHis2);
                }
            } else {
                TextView wifiConnectFail2 = this.binding.firstText;
                Intrinsics.checkNotNullExpressionValue(wifiConnectFail2, "binding.wifiConnectFail");
                ViewUtilsKt.show(wifiConnectFail2);
                TextView wifiConnectHis3 = this.binding.secondText;
                Intrinsics.checkNotNullExpressionValue(wifiConnectHis3, "binding.wifiConnectHis");
                ViewUtilsKt.hide(wifiConnectHis3);
            }
            // The second icon is shown only when hasPassword is true and hidden otherwise.
            if (info.hasPassword()) {
                ImageView wifiLockIcon = this.binding.secondIcon;
                Intrinsics.checkNotNullExpressionValue(wifiLockIcon, "binding.wifiLockIcon");
                ViewUtilsKt.show(wifiLockIcon);
            } else {
                ImageView wifiLockIcon2 = this.binding.secondIcon;
                Intrinsics.checkNotNullExpressionValue(wifiLockIcon2, "binding.wifiLockIcon");
                ViewUtilsKt.hide(wifiLockIcon2);
            }
            this.binding.thirdText.setText(info.name());
            // The raw level goes through SignalLevelUtils.toSignalGrade and then getSignalIcon. A
            // grade of 3, for example, gives linkha.
            this.binding.firstIcon.setImageResource(getSignalIcon(SignalLevelUtils.INSTANCE.toSignalGrade(info.level()), info.hasPassword()));
        }

        // Signal grades 1..3 have their own icon; any other value uses the default one.
        public final int getSignalIcon(int level, boolean hasPasswd) {
            // Traced example: grade 2 fails this test, level != 2 is then false, and linkhb is
            // returned. Grade 0 or 4 reaches the ternary and gets linkh_.
            if (level == 1) {
                return R.drawable.linkhd;
            }
            if (level != 2) {
                return level != 3 ? R.drawable.linkh_ : R.drawable.linkha;
            }
            return R.drawable.linkhb;
        }
    }

    /**
     * Static accessor that the holder's click handler uses to read the adapter's listener field.
     */
    public static final OnWifiItemClickListener access$getListener$p(WifiListAdapter $this) {
        return $this.listener;
    }

    /**
     * Returns the view model that bindItem queries for the failed-password check.
     */
    public final WifiManageViewModel getViewModel() {
        return this.viewModel;
    }
}
