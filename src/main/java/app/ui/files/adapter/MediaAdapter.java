/*
 * Binds a FileItem to a media grid cell. The file itself is loaded as the thumbnail, a selection
 * mark and overlay follow isSelected, and a video badge is shown or hidden by mediaType. Tapping
 * the mark reports onCheckClick. Tapping the cell reports onItemClick with the bind-time position
 * and logs the tap through Timber.
 */
package app.ui.files.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smoothandroid.server.ctslink.R;

import com.drakeet.multitype.ItemViewBinder;
import app.common.base.data.file.entity.FileItem;

import app.databinding.VideoItemBaseBinding;
import app.dialog2.ItemClickListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.io.File;

public final class MediaAdapter extends ItemViewBinder<FileItem, MediaAdapter.MediaHolder> {
    public ItemClickListener<FileItem> listener;
    /**
     * May be null, because areEqual compares it null-safely. Only "media_type_video" and
     * "media_type_image" change the badge. Any other value leaves the badge as the view's last
     * bind set it.
     */
    public String mediaType;

    public static final class MediaHolder extends RecyclerView.ViewHolder {
        public final VideoItemBaseBinding binding;

    public MediaHolder( View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = (VideoItemBaseBinding) DataBindingUtil.bind(itemView);
        }

        public final VideoItemBaseBinding getBinding() {
            return binding;
        }
    }

    public MediaAdapter(ItemClickListener<FileItem> itemClickListener, String mediaType) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.listener = itemClickListener;
        this.mediaType = mediaType;
    }

    public final ItemClickListener<FileItem> getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(MediaHolder holder, FileItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        VideoItemBaseBinding binding = holder.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.titleText.setText(item.getFileInfo().getName());
         File file = new File(item.getFileInfo().getPath());
        int position = getPosition(holder);
        // Glide decodes the file at the item's path straight into checkBoxImage as the thumbnail.
        Glide.with(holder.itemView.getContext()).load(file).into(binding.checkBoxImage);
        // Selected items show the mark resource linkcv plus the visible shapeView overlay.
        // Unselected items show linkcx and hide the overlay with GONE.
        if (item.isSelected()) {
            binding.coverImage.setImageResource(R.drawable.linkcv);
            binding.shapeView.setVisibility(View.VISIBLE);
        } else {
            binding.coverImage.setImageResource(R.drawable.linkcx);
            binding.shapeView.setVisibility(View.GONE);
        }
        if (Intrinsics.areEqual(mediaType, "media_type_video")) {
            binding.videoImage.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(mediaType, "media_type_image")) {
            binding.videoImage.setVisibility(View.GONE);
        }
        binding.coverImage.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(MediaAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            // No null check is needed, because the constructor rejects a null listener and the
            // field is never reassigned here.
            MediaAdapter.this.getListener().onCheckClick(item);
        });
        holder.itemView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(MediaAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            MediaAdapter.this.getListener().onItemClick(item, position);
            Timber.d("onClick:" + item+ ' ' + position);
        });
    }

    @Override
    public  MediaHolder onCreateViewHolder( LayoutInflater inflater,  ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated unattached, so RecyclerView can add the view to the grid itself.
        View view = inflater.inflate(R.layout.linkc5, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.lbesec_item_fm_image_video, parent, false)");
        return new MediaHolder(view);
    }
}
