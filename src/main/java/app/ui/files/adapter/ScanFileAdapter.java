/*
 * Binds a FileItem to a row in a duplicate-file detail list. The row shows a type-dependent
 * thumbnail, a selection mark, the full path and the last-modified time, plus a keep
 * recommendation on one row. If the stored modification time is at or below a cutoff, it is
 * re-read from disk and written back into the item before formatting. A tap on the row reports
 * onItemClick with the bind-time position.
 */
package app.ui.files.adapter;

import android.graphics.Color;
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
import app.common.base.data.file.util.DateFormatter;
import app.common.base.data.file.entity.FileItem;

import app.databinding.ItemDetailBinding;
import app.dialog2.ItemClickListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ScanFileAdapter extends ItemViewBinder<FileItem, ScanFileAdapter.ScanFileHolder> {
    public final ItemClickListener<FileItem> listener;

    public static final class ScanFileHolder extends RecyclerView.ViewHolder {
        public final ItemDetailBinding binding;

    public ScanFileHolder( View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = (ItemDetailBinding) DataBindingUtil.bind(itemView);
        }

        public final ItemDetailBinding getBinding() {
            return binding;
        }
    }

    public ScanFileAdapter( ItemClickListener<FileItem> onclickListener) {
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.listener = onclickListener;
    }

    @Override
    public  void onBindViewHolder( ScanFileHolder holder,  FileItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDetailBinding binding = holder.getBinding();
        // Videos and images load the file itself, audio uses linkd7, and documents and all other
        // files share linkd3.
        if (item.getFileInfo().isVideo() || item.getFileInfo().isImage()) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load((
                    new File(item.getFileInfo().getPath())));
            Intrinsics.checkNotNull(binding);
            glideRequest.into((binding.imageView2));
        } else if (item.getFileInfo().isAudio()) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load((
                    R.drawable.linkd7));
            Intrinsics.checkNotNull(binding);
            glideRequest.into((binding.imageView2));
        } else if (item.getFileInfo().isDoc()) {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load((
                    R.drawable.linkd3));
            Intrinsics.checkNotNull(binding);
            glideRequest.into((binding.imageView2));
        } else {
            RequestBuilder<Drawable> glideRequest = Glide.with(holder.itemView.getContext()).load((
                    R.drawable.linkd3));
            Intrinsics.checkNotNull(binding);
            glideRequest.into((binding.imageView2));
        }
        if (item.isSelected()) {
            binding.imageView.setImageResource(R.drawable.linkcv);
        } else {
            binding.imageView.setImageResource(R.drawable.linkcx);
        }
        binding.textView.setText((item.getFileInfo().getPath()));
        // Any stored time at or below this cutoff, including 0, is replaced by
        // File.lastModified(). A missing file yields 0, which stays under the cutoff, so it is
        // re-read on every bind.
        if (item.getFileInfo().getModified() <= 315504000000L) {
            try {
                item.getFileInfo().setModified(
                        new File(item.getFileInfo().getPath()).lastModified());
            } catch ( Exception unused) {
                unused.printStackTrace();
            }
        }
        // Prefixes the formatted date with "上次修改时间:" (last modified time).
        binding.textView2.setText((Intrinsics.stringPlus("上次修改时间:", (DateFormatter.format(item.getFileInfo().getModified())))));
        // Only when getPosition(holder) returns 1 is textView3 shown, with its text and colour following the
        // selection state.
        final int position = getPosition(holder);
        if (position == 1) {
            binding.textView3.setVisibility(View.VISIBLE);
            if (item.isSelected()) {
                // A selected item in the recommended slot gets a red warning, "建议您保留此文件" (we
                // suggest you keep this file). An unselected one gets "推荐保留" (recommended to keep)
                // in blue.
                binding.textView3.setText(("建议您保留此文件"));
                binding.textView3.setTextColor(Color.RED);
            } else {
                binding.textView3.setText(("推荐保留"));
                binding.textView3.setTextColor(Color.parseColor("#FF10A7FF"));
            }
        } else {
            binding.textView3.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(ScanFileAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            // The listener is final and checked non-null in the constructor, so the click calls it
            // directly.
            listener.onItemClick(item, position);
        });
    }

    @Override
    public  ScanFileHolder onCreateViewHolder( LayoutInflater inflater,  ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.linkbz, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.lbesec_item_duplicate_content, parent, false)");
        return new ScanFileHolder(view);
    }
}
