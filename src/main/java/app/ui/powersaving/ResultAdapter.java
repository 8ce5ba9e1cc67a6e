/*
 * Binds ProgressItem rows in a multitype list. onCreateViewHolder inflates the row layout with
 * data binding from the adapter's stored context and wraps it in a ResultViewHolder.
 * onBindViewHolder fills in the title, icon and a "to optimize" or "optimized" status, then sends
 * taps to the PowerSavingListFragment's onItemClick.
 */
package app.ui.powersaving;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LinkItemBinding;
import app.progress.ProgressItem;
import com.drakeet.multitype.ItemViewBinder;

import com.smoothandroid.server.ctslink.R;

public final class ResultAdapter extends ItemViewBinder<ProgressItem, ResultViewHolder<LinkItemBinding>> {

    public final Context context;
    /**
     * Receives each row tap together with that row's bound item.
     */
    public final PowerSavingListFragment itemClickListener;

    public ResultAdapter(Context context, PowerSavingListFragment itemClickListener) {
        super();
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Binds one row. The status text depends only on isPending; a tap goes to the fragment.
     */
    @Override
    public void onBindViewHolder(ResultViewHolder<LinkItemBinding> holder, ProgressItem item) {
        holder.getBinding().tvTitle.setText(item.getTitle());
        holder.getBinding().ivIcon.setImageResource(item.getIconRes());
        holder.getBinding().tvStatus.setText(item.isPending() ? "待优化" : "已优化");
        // Every row hides its indicator and gives it no layout space.
        holder.getBinding().indicator.setVisibility(View.GONE);
        // Each bind sets a new listener, so a recycled holder reports the item it currently shows.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(item));
    }

    @Override
    public ResultViewHolder<LinkItemBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the stored context instead of the supplied inflater and does not attach to
        // the parent, which is used only for layout parameters.
        LinkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.linkd2, parent, false);
        View root = binding.getRoot();
        return new ResultViewHolder<LinkItemBinding>(root, binding);
    }
}
