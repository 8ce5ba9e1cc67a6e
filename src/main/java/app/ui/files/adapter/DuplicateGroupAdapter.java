/*
 * Binds a DuplicateGroup to a group header row. The row shows an icon chosen by type, a select
 * toggle label, the formatted size, a file-count line and the group name. Only the toggle label
 * takes taps. It reports onItemClick with the position read at bind time, and the listener decides
 * what the toggle does.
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
import app.common.base.data.file.entity.FileItem;
import app.util.file.format.FileSizeFormatter;

import app.databinding.BaseFiveViewBinding;
import app.dialog2.ItemClickListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class DuplicateGroupAdapter extends ItemViewBinder<DuplicateGroup, DuplicateGroupAdapter.DuplicateGroupHolder> {
    public final ItemClickListener<DuplicateGroup> listener;

    public static final class DuplicateGroupHolder extends RecyclerView.ViewHolder {
        public final BaseFiveViewBinding binding;

    public DuplicateGroupHolder( View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = (BaseFiveViewBinding) DataBindingUtil.bind(itemView);
        }

        public final BaseFiveViewBinding getBinding() {
            return binding;
        }
    }

    public DuplicateGroupAdapter( ItemClickListener<DuplicateGroup> onclickListener) {
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.listener = onclickListener;
    }

    @Override
    public  void onBindViewHolder( DuplicateGroupHolder holder,  DuplicateGroup item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BaseFiveViewBinding binding = holder.getBinding();
        int position = getPosition(holder);
        // The icon mapping matches the file rows. Types 1 and 2 load the file at the path, type 8
        // uses one drawable, and type 16 and any other value use another.
        if (item.getType() == 2 || item.getType() == 1) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load((
                     new File(item.getPath())));
            Intrinsics.checkNotNull(binding);
            glideRequest.into((binding.iconImage));
        } else if (item.getType() == 8) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load( R.drawable.linkd7);
            Intrinsics.checkNotNull(binding);
            glideRequest.into(binding.iconImage);
        } else if(item.getType() == 16) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load( R.drawable.linkd3);
            Intrinsics.checkNotNull(binding);
            glideRequest.into(binding.iconImage);
        }else{

            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load( R.drawable.linkd3);
            Intrinsics.checkNotNull(binding);
            glideRequest.into(binding.iconImage);

        }
         ArrayList<FileItem> list = item.getFiles();
        // The label flips with the checked state. An unchecked group offers "自动选择" (auto-select),
        // and a checked one offers "取消选择" (cancel selection).
        if (!item.isChecked()) {
            binding.pathText.setText(("自动选择"));
        } else {
            binding.pathText.setText(("取消选择"));
        }
        binding.lastTimeText.setText((FileSizeFormatter.format(item.getSize())));
        // The group's file list size fills the count placeholder of the string resource, for
        // example 5 for a group of five files.
        binding.contentText.setText(holder.itemView.getContext().getString(R.string.linkgv,  list.size()));
        binding.promptText.setText(item.getName());
        // Unlike DuplicateFileAdapter, these taps go through no repeat-click filter. They report
        // onItemClick, not onCheckClick.
        holder.getBinding().pathText.setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(DuplicateGroupAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            ItemClickListener<DuplicateGroup> listener = DuplicateGroupAdapter.this.listener;
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
    }

    @Override
    public  DuplicateGroupHolder onCreateViewHolder( LayoutInflater inflater,  ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.linkc0, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.lbesec_item_duplicate_top_layout, parent, false)");
        return new DuplicateGroupHolder(view);
    }
}
