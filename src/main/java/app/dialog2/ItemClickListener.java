/*
 * Callback for taps on list items, with a separate hook for taps on an item's check control.
 */
package app.dialog2;

import kotlin.Metadata;

public interface ItemClickListener<T> {
    void onItemClick(T entity, int position);
    void onCheckClick(T entity);
}
