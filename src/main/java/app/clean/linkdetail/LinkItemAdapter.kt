/*
 * Serves as a multitype ItemViewBinder whose rows hold no state: each bind reads item.selected,
 * the title and the size straight from the CleanItem and always hides the indicator. A tap only
 * hands the item to the listener. A change to selection therefore shows only after the list
 * rebinds that item, as LinkCleanViewModel does by republishing its list.
 */
package app.clean.linkdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinkItemBinding
import app.model.clean.item.CleanItem
import app.ui.click.ItemClickListener
import app.util.DeviceUtils
import com.drakeet.multitype.ItemViewBinder
import com.smoothandroid.server.ctslink.R

/**
 * One WeChat junk type in the grid: check mark, title and size; a tap goes to the listener.
 */
class LinkItemAdapter(
    private val context: Context,
    private val listener: ItemClickListener<CleanItem>
) : ItemViewBinder<CleanItem, LinkItemAdapter.Holder>() {

    class Holder(val binding: LinkItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        /**
         * Inflates with a LayoutInflater from the adapter's own context and does not use the
         * inflater that the method receives.
         */
        val binding: LinkItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.linkd2, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, item: CleanItem) {
        holder.binding.ivIcon.setImageResource(if (item.selected) R.drawable.linkcv else R.drawable.linkcx)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvStatus.text = DeviceUtils.formatSize(item.size, false)
        holder.binding.indicator.visibility = View.GONE
        holder.itemView.setOnClickListener { listener.handleEvent(item) }
    }
}
