/*
 * Feeds a RecyclerView with one row per TopFunctionInfo, each row inflated from R.layout.linkc7
 * and showing the item's icon and title. setItems replaces the backing list and redraws every row.
 * Each view holder remembers the item it last bound, so a click can hand that item to the listener
 * set through setListener. Clicks pass through ClickThrottle first, and clearItems detaches both
 * the data and the listener.
 */
package app.home.topfunction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.function.home.widget.HomeFunctionsView;
import com.smoothandroid.server.ctslink.R;

import app.home.topfunction.model.TopFunctionInfo;
import app.permission.ClickThrottle;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TopFunctionAdapter extends RecyclerView.Adapter<TopFunctionAdapter.TopFunctionViewHolder> {
    /**
     * Nullable: null until setListener runs and again after clearItems, and while null, clicks do
     * nothing.
     */
    public HomeFunctionsView.FunctionClickListener listener;
    public final LayoutInflater layoutInflater;
    /**
     * Adapter-owned list; setItems copies the caller's entries into it instead of keeping the
     * caller's list, so later changes to that list don't show here.
     */
    public final List<TopFunctionInfo> items = new ArrayList<>();

    public TopFunctionAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "cxt");
        this.layoutInflater = LayoutInflater.from(context);
    }

    public final void clearItems() {
        // Neither step notifies the RecyclerView, so rows already on screen keep their views until
        // the next setItems.
        this.items.clear();
        this.listener = null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(TopFunctionViewHolder topFunctionViewHolder, int position) {
        Intrinsics.checkNotNullParameter(topFunctionViewHolder, "holder");
        // Guards against a position past the end of the list; such a holder keeps whatever it
        // bound before.
        if (position < getItemCount()) {
            topFunctionViewHolder.bind(this.items.get(position));
        }
    }

    @Override
    public TopFunctionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View inflate = this.layoutInflater.inflate(R.layout.linkc7, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "mLayoutInflater.inflate(R.layout.lbesec_item_home_top_function_view, parent, false)");
        return new TopFunctionViewHolder(inflate);
    }

    @MainThread
    public final void setItems(List<TopFunctionInfo> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.items.clear();
        this.items.addAll(list);
        // Full redraw: every row is rebound, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    public final void setListener(HomeFunctionsView.FunctionClickListener functionClickListener) {
        Intrinsics.checkNotNullParameter(functionClickListener, "listener");
        this.listener = functionClickListener;
    }

    public final class TopFunctionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        /**
         * Set by bind; null for a holder that has not been bound yet, which makes a click on it a
         * no-op.
         */
        public TopFunctionInfo item;
        public final TextView titleView;

        public TopFunctionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.tv_function_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_function_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.iv_function_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_function_icon)");
            this.iconView = (ImageView) findViewById2;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    TopFunctionAdapter.TopFunctionViewHolder.onItemClick(TopFunctionViewHolder.this, TopFunctionAdapter.this, view2);
                }
            });
        }

        public static final void onItemClick(TopFunctionViewHolder topFunctionViewHolder, TopFunctionAdapter topFunctionAdapter, View view) {
            Intrinsics.checkNotNullParameter(topFunctionViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(topFunctionAdapter, "this$1");
            // Throttled clicks are dropped before the item or listener is even read.
            if (!ClickThrottle.isClickAllowed()) {
                return;
            }
            TopFunctionInfo topFunctionInfo = topFunctionViewHolder.item;
            if (topFunctionInfo != null) {
                // Read at click time, so whatever listener is set when the click happens receives
                // the event, even if it changed after binding.
                HomeFunctionsView.FunctionClickListener listener = TopFunctionAdapter.getListener(topFunctionAdapter);
                if (listener == null) {
                    return;
                }
                listener.onFunctionClick(topFunctionInfo);
            }
        }

        public final void bind(TopFunctionInfo topFunctionInfo) {
            Intrinsics.checkNotNullParameter(topFunctionInfo, "info");
            this.item = topFunctionInfo;
            this.iconView.setImageResource(topFunctionInfo.getIconRes());
            this.titleView.setText(topFunctionInfo.getTitle());
        }
    }

    /**
     * Static accessor the holder's click handler uses to read the adapter's current listener.
     */
    public static final HomeFunctionsView.FunctionClickListener getListener(TopFunctionAdapter topFunctionAdapter) {
        return topFunctionAdapter.listener;
    }
}
