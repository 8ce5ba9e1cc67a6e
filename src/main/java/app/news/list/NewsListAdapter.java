/*
 * Binds a list of NewsItem values into a RecyclerView using two row layouts. getItemViewType maps
 * items whose type is 3 to view type 6, which onCreateViewHolder inflates as the multi-image row,
 * and all other items to 4, the single-image row. Each holder keeps the item it last bound. On a
 * click that ClickGuard lets through, the holder passes that item to the adapter's itemListener.
 * setItems replaces the whole list and rebinds every row, and both row kinds show the age text
 * produced by getRelateStr.
 */
package app.news.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NewsItemBaseBinding;
import app.databinding.WeatherBinding;

import com.bumptech.glide.Glide;
import com.zalsarix.server.ctselves.function.weather.RImageView;
import com.smoothandroid.server.ctslink.R;

import com.zalsarix.server.ctselves.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import model.NewsItem;

public final class NewsListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public app.news.list.OnItemClickListener itemListener;
    /**
     * The adapter's own list; setItems copies into it, so later changes to the caller's list do
     * not reach the adapter.
     */
    public final java.util.List<model.NewsItem> items = new ArrayList<>();
    public final android.view.LayoutInflater inflater;
    
    public NewsListAdapter(android.content.Context cxt) {
        super();
        inflater = LayoutInflater.from(cxt);
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return items.size();
    }
    
    @java.lang.Override()
    public int getItemViewType(int position) {
        // Positions past the end fall back to the default type (0), which onCreateViewHolder
        // treats as the single-image row.
        if (position >= getItemCount()) {
            return super.getItemViewType(position);
        }
        if (items.get(position).type == 3) {
            return 6;
        }
        return 4;
    }
    
    // Describes how long ago the given time was.
    public final java.lang.String getRelateStr(long time) {
        // Elapsed whole seconds from time to now; a future time gives a negative count, which
        // falls through to the final fixed string.
        long seconds = (Calendar.getInstance().getTimeInMillis() - new Date(time).getTime()) / 1000;
        // Picks the largest unit whose threshold the count strictly exceeds (31536000, 86400,
        // 3600, then 60) and divides by it with integer division. For example, 7500 exceeds 3600
        // and gives 7500 / 3600 = 2 with that branch's suffix, while exactly 3600 falls to the
        // next branch as 3600 / 60 = 60. A count of 1 or less gives the fixed string.
        return seconds > 31536000L ? seconds / 31536000 + "\u5e74\u524d"
                : seconds > 86400L ? seconds / 86400 + "\u5929\u524d"
                : seconds > 3600L ? seconds / 3600 + "\u5c0f\u65f6\u524d"
                : seconds > 60L ? seconds / 60 + "\u5206\u524d" : seconds > 1L ? seconds + "\u79d2\u524d" : "\u521a\u521a";
    }
    
    public final boolean isEmpty() {
        return items.isEmpty();
    }
    
    @androidx.annotation.MainThread()
    public final void setItems(java.util.List<model.NewsItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Ignores positions past the end of items.
        if (position >= getItemCount()) {
            return;
        }
        // Dispatches by holder class rather than view type; a holder of any other class is left
        // unbound.
        if (holder instanceof TextNewsViewHolder) {
            ((TextNewsViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof ImageNewsViewHolder) {
            ((ImageNewsViewHolder) holder).bind(items.get(position));
        }
    }
    
    @java.lang.Override()
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 6 gets the multi-image layout; every other value, including 4 and the fallback
        // 0, gets the single-image layout.
        if (viewType == 6) {
            WeatherBinding binding = DataBindingUtil.inflate(inflater, R.layout.linkc1, parent, false);
            holder = new ImageNewsViewHolder(binding);
        } else {
            NewsItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.linkc2, parent, false);
            holder = new TextNewsViewHolder(binding);
        }
        return holder;
    }
    
    public final void setItemListener(app.news.list.OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
    
    /**
     * Row used for items of type 3, with up to three image tiles.
     */
    public final class ImageNewsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public model.NewsItem boundItem;
        public final app.databinding.WeatherBinding binding;
        
        public ImageNewsViewHolder(app.databinding.WeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                // ClickGuard keeps its time in a static field, so a click within 500 ms of the
                // last accepted click on any row is dropped.
                if (!ClickGuard.isClickAllowed()) {
                    return;
                }
                // boundItem and itemListener are read when the click happens, so the click reports
                // the latest bound item to the listener set at that moment.
                NewsItem item = boundItem;
                if (item != null) {
                    OnItemClickListener listener = itemListener;
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
        
        public final void bind(model.NewsItem item) {
            boundItem = item;
            Resources resources = binding.getRoot().getResources();
            binding.tvTitle.setText(item.title);
            TextView view = binding.tvSource;
            view.setText(resources.getString(R.string.linkvr, item.source));
            binding.tvTime.setText(getRelateStr(item.time));
            String[] imageUrl = item.imageUrl;
            // The image group is shown only for a non-null, non-empty url array; both other cases
            // fall through and hide it.
            if (imageUrl != null) {
                if (imageUrl.length != 0) {
                    Group groupPic = binding.groupPic;
                    ViewExtensionsKt.setVisible(groupPic);
                    String[] urls = item.imageUrl;
                    // The first two urls go to their own tiles, every later one to the third.
                    int index = 0;
                    // With four urls, ivPic3 receives the third load and then the fourth, and
                    // Glide's later request into the same view replaces the earlier one.
                    for (String url : urls) {
                        if (index != 0) {
                            if (index != 1) {
                                Glide.with(binding.ivPic3).load(url).placeholder(R.drawable.linkht).into(binding.ivPic3);
                            } else {
                                Glide.with(binding.ivPic2).load(url).placeholder(R.drawable.linkht).into(binding.ivPic2);
                            }
                        } else {
                            Glide.with(binding.ivPic1).load(url).placeholder(R.drawable.linkht).into(binding.ivPic1);
                        }
                        index++;
                    }
                    // Returns early, so the hiding step below runs only when urls are missing or
                    // empty.
                    return;
                }
            }
            Group groupPic = binding.groupPic;
            ViewExtensionsKt.setGone(groupPic);
        }
    }
    
    /**
     * Row used for every item type other than 3, with at most one image.
     */
    public final class TextNewsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public model.NewsItem boundItem;
        public final app.databinding.NewsItemBaseBinding binding;
        
        public TextNewsViewHolder(app.databinding.NewsItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                if (!ClickGuard.isClickAllowed()) {
                    return;
                }
                NewsItem item = boundItem;
                if (item != null) {
                    OnItemClickListener listener = itemListener;
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
        
        /**
         * Fills the same title, source and time fields as the image row; only the image handling
         * differs.
         */
        public final void bind(model.NewsItem item) {
            boundItem = item;
            Resources resources = binding.getRoot().getResources();
            binding.tvTitle.setText(item.title);
            TextView sourceView = binding.tvSource;
            sourceView.setText(resources.getString(R.string.linkvr, item.source));
            binding.tvTime.setText(getRelateStr(item.time));
            String[] imageUrl = item.imageUrl;
            if (imageUrl != null) {
                if (imageUrl.length != 0) {
                    RImageView ivNewsPic = binding.ivNewsPic;
                    ViewExtensionsKt.setVisible(ivNewsPic);
                    // Only the first url is loaded; any others in the array are not shown.
                    Glide.with(binding.ivNewsPic).load(item.imageUrl[0]).placeholder(R.drawable.linkht).into(binding.ivNewsPic);
                    return;
                }
            }
            RImageView ivNewsPic = binding.ivNewsPic;
            ViewExtensionsKt.setGone(ivNewsPic);
        }
    }
}
