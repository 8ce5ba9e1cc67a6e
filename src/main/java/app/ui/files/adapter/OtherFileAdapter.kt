/*
 * Binds FileItem entries into list rows for a MultiType list. Each row shows a thumbnail or type
 * icon loaded with Glide, the file name, the modification date with the size, and a check icon for
 * selection. Check taps and row taps go to the ItemClickListener, and row taps first pass
 * ClickFilter so repeated clicks are dropped.
 */
package app.ui.files.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBinding5
import app.dialog2.ItemClickListener
import app.common.base.data.file.entity.FileItem
import app.common.base.data.file.util.DateFormatter
import app.util.ClickFilter
import app.util.file.format.FileSizeFormatter
import com.smoothandroid.server.ctslink.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import java.io.File

class OtherFileAdapter(private val onclickListener: ItemClickListener<FileItem>) :
    ItemViewBinder<FileItem, OtherFileAdapter.OtherFileViewHolder>() {
    override fun onBindViewHolder(holder: OtherFileViewHolder, item: FileItem) {
        val binding = holder.binding!!
        // Captured at bind time and passed with row clicks; the lambda keeps this value until the
        // row is bound again.
        val position = getPosition(holder)
        // Videos and images load the file itself as the thumbnail. Audio gets one drawable, while
        // documents and all other types share another.
        if (item.fileInfo.isVideo() || item.fileInfo.isImage()) {
            Glide.with(holder.itemView.getContext()).load(File(item.fileInfo.getPath())).into(binding.ivIcon)
        } else if (item.fileInfo.isAudio()) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.linkd7).into(binding.ivIcon)
        } else if (item.fileInfo.isDoc()) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.linkd3).into(binding.ivIcon)
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.linkd3).into(binding.ivIcon)
        }
        // Drops everything up to and including the last "/": "/sdcard/a.jpg" shows
        // "a.jpg"; a path with no "/" gives lastIndexOf -1 + 1 = 0 and shows whole.
        binding.tvName.setText(item.fileInfo.getPath().substring(item.fileInfo.getPath().lastIndexOf("/") + 1))
        // A modified time of 0 or less counts as unknown. It is filled from the file system and
        // written back onto the item, so later binds skip the disk lookup.
        if (item.fileInfo.getModified() <= 0) {
            try {
                item.fileInfo.setModified(File(item.fileInfo.getPath()).lastModified())
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        binding.tvInfo.setText(DateFormatter.format(item.fileInfo.getModified()) + " " + FileSizeFormatter.format(item.fileInfo.getSize()))
        if (item.isSelected) {
            binding.ivCheck.setImageResource(R.drawable.linkcv)
        } else {
            binding.ivCheck.setImageResource(R.drawable.linkcx)
        }
        // This binder only reads isSelected; changing it is left to the listener.
        binding.ivCheck.setOnClickListener { onclickListener.onCheckClick(item) }
        holder.itemView.setOnClickListener { view ->
            if (!ClickFilter.getInstance()!!.isRepeatClick(view)) {
                onclickListener.onItemClick(item, position)
            }
        }
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OtherFileViewHolder {
        // The layout is inflated with attachToRoot false because the RecyclerView attaches the row
        // itself.
        return OtherFileViewHolder(
            inflater.inflate(
                R.layout.linkc6,
                parent,
                false
            )
        )
    }

    public class OtherFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable result of DataBindingUtil.bind; onBindViewHolder asserts it with !!, so the row
         * layout must be a data-binding layout.
         */
        val binding: FileItemBinding5?
        
        init {
            binding = DataBindingUtil.bind(itemView)
        }
    }
}
