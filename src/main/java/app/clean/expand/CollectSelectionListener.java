/*
 * Callbacks reporting taps on a group or a single child item.
 */
package app.clean.expand;

public interface CollectSelectionListener {
    void onChildSelectionChanged(int groupPosition, int childPosition);

    void onGroupSelectionChanged(int groupPosition);
}
