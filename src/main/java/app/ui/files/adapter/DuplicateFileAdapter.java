/*
 * Binds a DuplicateGroup to one row of a MultiType list. The row shows a thumbnail or type icon, a
 * checked or unchecked mark, the formatted size, the file count and the name. A tap on the left
 * icon reports onCheckClick. A tap on the whole row reports onItemClick with the position read at
 * bind time, unless ClickFilter flags it as a repeat. The holder keeps the data-binding object
 * created from the inflated row view.
 */
package app.ui.files.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.smoothandroid.server.ctslink.R;

import com.drakeet.multitype.ItemViewBinder;
import app.common.base.data.file.entity.DuplicateGroup;
import app.util.file.format.FileSizeFormatter;

import app.databinding.ItemInfoBinding;
import app.dialog2.ItemClickListener;
import app.util.ClickFilter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DuplicateFileAdapter extends ItemViewBinder<DuplicateGroup, DuplicateFileAdapter.DuplicateFileHolder> {
    public ItemClickListener<DuplicateGroup> listener;

    public static final class DuplicateFileHolder extends RecyclerView.ViewHolder {
        public final ItemInfoBinding binding;

    public DuplicateFileHolder( View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The binding is made once per inflated view and reused each time RecyclerView
            // recycles this holder.
            this.binding = (ItemInfoBinding) DataBindingUtil.bind(itemView);
        }

        public final ItemInfoBinding getBinding() {
            return binding;
        }
    }

    public DuplicateFileAdapter(ItemClickListener<DuplicateGroup> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.listener = onItemClickListener;
    }

    public final ItemClickListener<DuplicateGroup> getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(DuplicateFileHolder holder, DuplicateGroup item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemInfoBinding binding = holder.getBinding();
        // The position is captured when the row is bound. If rows shift without a rebind, a later
        // click reports the old position.
        int position = getPosition(holder);
        // Types 1 and 2 load the file at the group's path as an image. Type 8 uses one drawable,
        // and type 16 and every other value share a second drawable. For example, type 4 falls to
        // the else branch and shows the same icon as 16.
        if (item.getType() == 2 || item.getType() == 1) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load(new File(item.getPath()));
            Intrinsics.checkNotNull(binding);
            glideRequest.into(binding.iconRight);
        } else if (item.getType() == 8) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load( R.drawable.linkd7);
            Intrinsics.checkNotNull(binding);
            glideRequest.into(binding.iconRight);
        } else if(item.getType() == 16) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load( R.drawable.linkd3);
            Intrinsics.checkNotNull(binding);
            glideRequest.into(binding.iconRight);
        }else{

            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load( R.drawable.linkd3);
            Intrinsics.checkNotNull(binding);
            glideRequest.into(binding.iconRight);

        }
        // The mark is set on every bind in both branches, so a recycled row never keeps the
        // previous item's state.
        if (item.isChecked()) {
            binding.iconLeft.setImageResource(R.drawable.linkcv);
        } else {
            binding.iconLeft.setImageResource(R.drawable.linkcx);
        }
        binding.unitText.setText(FileSizeFormatter.format(item.getSize()));
        // The title shows only the raw file count; for example, a group of 3 files shows "3". The
        // subtitle formats the same count into a string resource.
        binding.titleText.setText((String.valueOf(item.getFiles().size())));
        binding.iconLeft.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(DuplicateFileAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            if (getListener() != null) {
                getListener().onCheckClick(item);
            }
        });
        binding.subtitleText.setText(holder.itemView.getContext().getString(R.string.linkgv,
                item.getFiles().size()));
        binding.valueText.setText(item.getName());
        holder.itemView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(DuplicateFileAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");

            ClickFilter clickFilter = ClickFilter.
                    getInstance();
            Intrinsics.checkNotNull(clickFilter);
            // A tap that ClickFilter reports as repeated for this view is dropped before the
            // listener sees it.
            if (clickFilter.isRepeatClick(view)) {
                return;
            } else {
                if (getListener() != null) {
                    getListener().onItemClick(item, position);
                }
            }

        });
    }

    @Override
    public  DuplicateFileHolder onCreateViewHolder( LayoutInflater inflater,  ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent here, because RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.linkby, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.lbesec_item_dupliate_file_layout, parent, false)");
        return new DuplicateFileHolder(view);
    }
}
