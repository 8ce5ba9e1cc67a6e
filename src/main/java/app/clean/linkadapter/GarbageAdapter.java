/*
 * Keeps a private copy of the caller's GarbageItem list and binds each position to one
 * data-binding row inflated from R.layout.linkbx. updateData swaps the whole list and redraws
 * every row, so callers pass the full current list, not changes. On a tap the adapter only passes
 * the holder and its current position to the listener. It never changes an item itself, so after a
 * toggle the caller must refresh the rows through updateData or a notify call before the check
 * mark changes.
 */
package app.clean.linkadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.library.function.clean.garbage.CleanItemType;
import com.smoothandroid.server.ctslink.R;

import app.databinding.IconTextPairBinding;
import app.garbage.bean.GarbageItem;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the garbage items of one group: icon, name, size and a check mark; a tap goes to the
 * listener, which changes the selection.
 */
public final class GarbageAdapter extends RecyclerView.Adapter<GarbageAdapter.Holder> {
    public final LayoutInflater inflater;
    public final List<GarbageItem> items = new ArrayList<>();
    public GarbageItemClickListener listener;

    public GarbageAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Later edits to the caller's list do not show until updateData runs again, because items is a
     * separate list. A null argument throws in addAll.
     */
    public final void updateData(List<GarbageItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public final void setListener(GarbageItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextPairBinding binding = DataBindingUtil.inflate(inflater, R.layout.linkbx, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GarbageItem item = items.get(position);
        // The item's own drawable wins. Without one, the icon falls back to the drawable for its
        // clean type.
        if (item.getIcon() != null) {
            holder.binding.iconImage.setImageDrawable(item.getIcon());
        } else {
            holder.binding.iconImage.setImageResource(typeIcon(item.getType()));
        }
        holder.binding.titleText.setText(item.getName());
        holder.binding.numberText.setText(DeviceUtils.formatSize(item.getSize(), false));
        holder.binding.stateImage.setImageResource(item.isSelected() ? R.drawable.linkcv : R.drawable.linkcx);
        // The listener field is read at tap time, so a listener set after binding still gets taps.
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * CACHE_GARBAGE, AD_GARBAGE, UNLOAD_RESIDUE and INSTALL_PACKAGE each have their own icon, and
     * any other type gets the default one. A null type throws, as a Java switch on a null enum
     * does.
     */
    private static int typeIcon(CleanItemType type) {
        switch (type) {
            case CACHE_GARBAGE:
                return R.drawable.linkfj;
            case AD_GARBAGE:
                return R.drawable.linkfh;
            case UNLOAD_RESIDUE:
                return R.drawable.linkfl;
            case INSTALL_PACKAGE:
                return R.drawable.linkfi;
            default:
                return R.drawable.linkfk;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final IconTextPairBinding binding;

        public Holder(IconTextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
