package app.clean.linkadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives a tap on one garbage item of the grid, with the item's adapter position.
 */
public interface GarbageItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, int position);
}
