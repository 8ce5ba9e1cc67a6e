/*
 * Receives the NewsItem that a NewsListAdapter row had bound when clicked.
 */
package app.news.list;

public abstract interface OnItemClickListener {
    
    public abstract void onItemClick(model.NewsItem item);
}
