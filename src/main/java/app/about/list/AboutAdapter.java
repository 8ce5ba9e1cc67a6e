/*
 * Feeds the about list. updateItems replaces the whole backing list with one item view model per
 * about item and redraws, and each bind hands that row's view model to its data binding. There is
 * a single view type, so every row is inflated from the same layout.
 */
package app.about.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;

import app.about.item.AboutItem;
import app.about.viewmodel.AboutItemViewModel;
import app.databinding.AboutItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.AboutViewHolder> {
    /**
     * Owned by the adapter and only replaced wholesale in updateItems; the position passed to
     * getItem indexes straight into it.
     */
    public final List<AboutItemViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final AboutItemViewModel getItem(int position) {
        return this.items.get(position);
    }

    public final class AboutViewHolder extends RecyclerView.ViewHolder {
        public AboutItemBinding binding;

        public AboutViewHolder(AboutItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "itemViewBinding");
            this.binding = binding;
        }

        public final AboutItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onBindViewHolder(AboutViewHolder aboutViewHolder, int position) {
        Intrinsics.checkNotNullParameter(aboutViewHolder, "holder");
        aboutViewHolder.getBinding().setViewModel(getItem(position));
    }

    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with no parent and without attaching, so the RecyclerView attaches the root
        // itself; the viewType argument is ignored.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.linkbv, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), R.layout.lbesec_item_about, null, false)");
        return new AboutViewHolder((AboutItemBinding) inflate);
    }

    public final void updateItems(List<AboutItem> list) {
        Intrinsics.checkNotNullParameter(list, "aboutItemList");
        // Clearing before refilling means rows from an earlier call never linger.
        // notifyDataSetChanged then rebinds all rows, since no finer-grained change is reported.
        this.items.clear();
        for (AboutItem aboutItem : list) {
            this.items.add(new AboutItemViewModel(aboutItem));
        }
        notifyDataSetChanged();
    }
}
