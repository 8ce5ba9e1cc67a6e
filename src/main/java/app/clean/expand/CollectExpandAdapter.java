/*
 * Backs an expandable list in which each group is a clean category and all of that group's garbage
 * items are drawn together in a single child row. groupItems and childItems are parallel lists
 * indexed by group position, and each setter replaces one of them and redraws. Each group row
 * reports taps on its check to the selection listener with its position. The child row gets the
 * group's whole item list and the listener, so it can report selections by group and child
 * position. Row views are reused whenever the recycled view already has the right type.
 */
package app.clean.expand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zalsarix.server.ctselves.function.clean.widget.CollectExpandItemView;
import com.zalsarix.server.ctselves.function.clean.widget.CollectItemView;

import app.garbage.bean.CleanItemBean;
import app.garbage.bean.GarbageItem;

import java.util.ArrayList;
import java.util.List;

public final class CollectExpandAdapter extends BaseExpandableListAdapter {

    public final Context context;
    /**
     * Entry i holds the items of group i. The child and group views index it with every group
     * position, so it needs at least as many entries as groupItems.
     */
    public List<? extends List<GarbageItem>> childItems;
    public List<CleanItemBean> groupItems;
    public final CollectSelectionListener selectionListener;

    public CollectExpandAdapter(Context context, CollectSelectionListener groupSelectionChangedListener) {
        this.context = context;
        selectionListener = groupSelectionChangedListener;
        groupItems = new ArrayList<>();
        childItems = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference as given and asks the list view to redraw.
     */
    public final void setChildItems(List<? extends List<GarbageItem>> expandItemBeans) {
        childItems = expandItemBeans;
        notifyDataSetChanged();
    }

    public final void setGroupItems(List<CleanItemBean> itemBeanList) {
        groupItems = itemBeanList;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns item childPosition of the group, although getChildrenCount reports at most one
        // child row per group.
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CollectExpandItemView expandItemView;
        if (convertView instanceof CollectExpandItemView) {
            expandItemView = (CollectExpandItemView)convertView;
        } else {
            // A new view is built only when the recycled view is null or of another type.
            expandItemView = new CollectExpandItemView(this.context, null, 0, 6, null);
            convertView = expandItemView;
        }
        // Binds every item of the group at once, with its position, so the child view can report
        // taps as group and child positions.
        expandItemView.setItems(groupPosition, this.childItems.get(groupPosition), this.selectionListener);
        return convertView;
    }

    // Each group shows all of its items in a single child view.
    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty group yields 0, so it has no child row to expand.
        return !this.childItems.get(groupPosition).isEmpty() ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groupItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CollectItemView groupItemView;
        if (convertView instanceof CollectItemView) {
            groupItemView = (CollectItemView)convertView;
        } else {
            groupItemView = new CollectItemView(this.context, null, 0, 6, null);
            convertView = groupItemView;
        }
        // The listener is replaced on every bind, so a reused view reports the position it is
        // bound to now rather than the one it was first created for.
        groupItemView.setCheckClickListener(new View.OnClickListener(){

            public final void onClick(View it) {
                selectionListener.onGroupSelectionChanged(groupPosition);
            }
        });
        groupItemView.bindItem(this.groupItems.get(groupPosition));
        // The check icon follows the expanded state and whether this group has child data, not the
        // group's own selection flag.
        if (isExpanded && !this.childItems.get(groupPosition).isEmpty()) {
            groupItemView.setCheckIcon(true);
        } else {
            groupItemView.setCheckIcon(false);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Positions shift whenever the lists are replaced, so ids are not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Agrees with getChildrenCount: only a group with items has a selectable child row.
        return !this.childItems.get(groupPosition).isEmpty();
    }
}
