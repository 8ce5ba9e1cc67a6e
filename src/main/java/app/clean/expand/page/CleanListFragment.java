/*
 * Shows the scan result as an expandable list of categories, lets the user change the selection,
 * and starts cleaning. initViews writes the total size, builds the adapter with this fragment as
 * its selection listener, loads the view model's lists into it and expands every group. The
 * selection callbacks toggle items through the view model's toggleChildSelection and redraw the
 * adapter. A selected-size observer enables or disables the clean button and relabels it. Tapping
 * the button with a non-zero selection swaps in CleanAnimFragment through
 * CleanActivity.showFragment.
 */
package app.clean.expand.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.clean.viewmodel.CleanViewModel;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseBindingFragment;
import app.clean.expand.CollectExpandAdapter;
import app.clean.expand.CollectSelectionListener;
import app.databinding.FragmentCleanListBinding;
import app.util.DeviceUtils;

import app.analytics.Analytics;
import app.garbage.bean.CleanItemBean;
import app.garbage.bean.GarbageItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class CleanListFragment extends BaseBindingFragment<CleanViewModel, FragmentCleanListBinding> implements CollectSelectionListener {
    
    public static final Companion Companion = new Companion(null);
    /**
     * This is null before initViews, after onDestroyView, and when there was no context, so every
     * use checks it first.
     */
    public CollectExpandAdapter groupAdapter;

    /**
     * Part 0 of formatSizeParts is the number text and part 1 is the unit. The warning colour is
     * used for any GB value or for an MB value above 800. For example, "900" with "MB" parses to
     * 900, which is greater than 800, so it turns orange. A number text that Long.parseLong
     * rejects, such as one with a decimal point, is caught and leaves size at 0, so the colour
     * stays unchanged.
     */
    public final void updateSizeHint() {
        Long totalSize = this.getViewModel().getTotalGarbageSize().getValue();
        String[] formatSize = DeviceUtils.INSTANCE.formatSizeParts(totalSize.longValue(), true);
        if (TextUtils.equals(formatSize[1], "GB")) {
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                return;
            }
            // The colour is applied only when the host is CleanActivity.
            if (activity instanceof CleanActivity) {
                // A size of a gigabyte or more is shown in the warning colour.
                this.getBinding().sizeText.setTextColor(0xFFFF5722);
            }
        } else if (TextUtils.equals(formatSize[1], "MB")) {
            long size = 0L;
            try {
                String sizeValue = formatSize[0];
                if (sizeValue != null) {
                    size = Long.parseLong(sizeValue);
                }
            }
            catch (Exception e) {
            }
            if (size > 800L) {
                FragmentActivity activity = this.getActivity();
                if (activity == null) {
                    return;
                }
                if (activity instanceof CleanActivity) {
                    this.getBinding().sizeText.setTextColor(0xFFFF5722);
                }
            }
        }
    }

    public final void reportScanResult() {
        Analytics.logEvent("event_trash_clean_scan_result");
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_clean_list;
    }

    @Override
    public void initViews() {
        // Needs totalGarbageSize to already hold a value, because longValue is called on it
        // directly.
        String[] formatSize = DeviceUtils.INSTANCE.formatSizeParts(this.getViewModel().getTotalGarbageSize().getValue().longValue(), true);
        this.getBinding().sizeText.setText(formatSize[0]);
        this.getBinding().unitText.setText(formatSize[1]);
        TextView textView = this.getBinding().cleanButton;
        // The number and the unit are joined with no space, for example "12" and "MB" become
        // "12MB".
        String sizeText = formatSize[0] + formatSize[1];
        textView.setText(this.getResources().getString(R.string.clean_size_format, sizeText));
        this.getBinding().listView.setNestedScrollingEnabled(true);
        Context context = this.getContext();
        if (context != null) {
            this.groupAdapter = new CollectExpandAdapter(context, this);
            // Removes the list's default group indicator; the group rows draw their own check icon
            // instead.
            this.getBinding().listView.setGroupIndicator(null);
            this.getBinding().listView.setAdapter(this.groupAdapter);

            List<List<GarbageItem>> childItems = this.getViewModel().getGarbageItems().getValue();
            List<CleanItemBean> groupItems = this.getViewModel().getCleanItems().getValue();
            CollectExpandAdapter adapter = this.groupAdapter;
            if (adapter != null) {
                // Child lists are set before groups, so that when the group count becomes
                // non-zero, childItems already has entries for getGroupView to index.
                if (childItems != null) {
                    adapter.setChildItems(childItems);
                }
                if (groupItems != null) {
                    adapter.setGroupItems(groupItems);
                }
                int groupCount = adapter.getGroupCount();
                // Every group is expanded so its child row shows. getGroupView also ticks a
                // group's check icon only while it is expanded and has items.
                for (int groupPosition = 0; groupPosition < groupCount; groupPosition++) {
                    this.getBinding().listView.expandGroup(groupPosition);
                }
            }
        }
        this.getBinding().cleanButton.setOnClickListener(new View.OnClickListener(){

            public final void onClick(View it) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Long selectedSize = getViewModel().getSelectedGarbageSize().getValue();
                    // A null or zero selection shows a toast and returns early, so the click event
                    // below is not logged.
                    if (selectedSize == null || selectedSize.longValue() == 0L) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.clean_nothing_selected), 0).show();
                        return;
                    }
                    if (activity instanceof CleanActivity) {
                        ((CleanActivity)activity).showFragment(CleanAnimFragment.Companion.newInstanceDefault(CleanAnimFragment.Companion, null, 1, null));
                    }
                }
                Analytics.logEvent("event_trash_clean_scan_click");
            }
        });
        // Each change of the selected size runs updateTotalSize.
        this.getViewModel().getSelectedGarbageSize().observe(this, longValue -> updateTotalSize(this, longValue));
        this.reportScanResult();
        this.updateSizeHint();
    }

    /**
     * The button is enabled only for a positive size, and setEnabled is called only when the state
     * actually changes. A null value would throw on unboxing.
     */
    public static final void updateTotalSize(CleanListFragment fragment, Long it) {
        if (it > 0L) {
            if (!fragment.getBinding().cleanButton.isEnabled()) {
                fragment.getBinding().cleanButton.setEnabled(true);
            }
        } else if (fragment.getBinding().cleanButton.isEnabled()) {
            fragment.getBinding().cleanButton.setEnabled(false);
        }

        TextView textView = fragment.getBinding().cleanButton;
        String string = fragment.getResources().getString(R.string.clean_size_format, DeviceUtils.INSTANCE.formatSize(it.longValue(), false));
        textView.setText(string);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes selection callbacks after the view is gone skip the redraw.
        this.groupAdapter = null;
    }

    @Override
    public void onGroupSelectionChanged(int groupPosition) {
        List<CleanItemBean> groupItems = this.getViewModel().getCleanItems().getValue();
        List<List<GarbageItem>> childItems = this.getViewModel().getGarbageItems().getValue();
        if (groupItems == null || childItems == null) {
            return;
        }
        // changeSelected is the group's old state. The group flips, and then each child still
        // equal to that old state is toggled, so all children end up matching the new group state.
        // For example, an unselected group with children [true, false, false] becomes selected,
        // and children 1 and 2 are toggled, giving all true.
        boolean changeSelected = groupItems.get(groupPosition).isSelected();
        groupItems.get(groupPosition).setSelected(!changeSelected);
        List<GarbageItem> list = childItems.get(groupPosition);
        int lastIndex = list.size() - 1;
        for (int childPosition = 0; childPosition <= lastIndex; childPosition++) {
            if (list.get(childPosition).isSelected() == changeSelected) {
                this.getViewModel().toggleChildSelection(groupPosition, childPosition);
            }
        }
        CollectExpandAdapter collectExpandAdapter = this.groupAdapter;
        if (collectExpandAdapter != null) {
            collectExpandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChildSelectionChanged(int groupPosition, int childPosition) {
        List<CleanItemBean> groupItems = this.getViewModel().getCleanItems().getValue();
        List<List<GarbageItem>> childItems = this.getViewModel().getGarbageItems().getValue();
        if (groupItems == null || childItems == null) {
            return;
        }
        // The lists are only checked for null. The toggle itself goes through the view model, and
        // the adapter is then redrawn to show it.
        this.getViewModel().toggleChildSelection(groupPosition, childPosition);
        CollectExpandAdapter collectExpandAdapter = this.groupAdapter;
        if (collectExpandAdapter != null) {
            collectExpandAdapter.notifyDataSetChanged();
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * When the lowest bit of mask is set, the bundle is replaced by null before newInstance is
         * called.
         */
        public static CleanListFragment newInstanceDefault(Companion companion, Bundle bundle, int mask, Object unused) {
            if ((mask & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        public final CleanListFragment newInstance(Bundle data) {
            CleanListFragment fragment = new CleanListFragment();
            fragment.setArguments(data);
            return fragment;
        }
    }

}
