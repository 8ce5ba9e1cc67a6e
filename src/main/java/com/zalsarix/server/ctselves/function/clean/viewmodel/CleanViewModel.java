/*
 * Feeds the junk-clean pages from GarbageCleanManager. startScan builds the group headers on the
 * main thread, then gathers each type's item list on one background thread and hands both back to
 * the main thread for publish. cleanItems and garbageItems are parallel lists in
 * CleanItemType.values() order, so index i of each belongs to the same type. toggleChildSelection
 * keeps group checkmarks and the selected size in step. Scan and clean share the same
 * single-thread executor, so a clean queued during a scan runs after the scan. After release the
 * executor takes no more tasks.
 */
package com.zalsarix.server.ctselves.function.clean.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torsavio.library.function.clean.garbage.CleanItemType;
import com.torsavio.library.function.clean.garbage.GarbageCleanManager;
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import app.garbage.bean.CleanItemBean;
import app.garbage.bean.GarbageItem;
import com.zalsarix.server.ctselves.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * State of the junk-clean pages: the groups (one per CleanItemType) with their items, the total
 * and selected sizes, the scan's current folder, and the end of cleaning.
 */
public final class CleanViewModel extends BaseAdViewModel {
    private final MutableLiveData<List<CleanItemBean>> cleanItems = new MutableLiveData<>();
    private final MutableLiveData<List<List<GarbageItem>>> garbageItems = new MutableLiveData<>();
    private final MutableLiveData<Long> totalGarbageSize = new MutableLiveData<>();
    private final MutableLiveData<Long> selectedGarbageSize = new MutableLiveData<>();
    private final MutableLiveData<String> scanText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cleanFinished = new MutableLiveData<>();
    /**
     * publish calls setValue, which must run on the main thread, so background results are posted
     * through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so a scan and a clean never run at once and always run in the order they
     * were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public LiveData<List<CleanItemBean>> getCleanItems() {
        return cleanItems;
    }

    public LiveData<List<List<GarbageItem>>> getGarbageItems() {
        return garbageItems;
    }

    public LiveData<Long> getTotalGarbageSize() {
        return totalGarbageSize;
    }

    public MutableLiveData<Long> getSelectedGarbageSize() {
        return selectedGarbageSize;
    }

    public LiveData<String> getScanText() {
        return scanText;
    }

    public LiveData<Boolean> getCleanFinished() {
        return cleanFinished;
    }

    /**
     * These three return the same LiveData objects as getGarbageItems, getTotalGarbageSize and
     * getCleanItems.
     */
    public LiveData<List<List<GarbageItem>>> scanResults() {
        return garbageItems;
    }

    public LiveData<Long> totalSize() {
        return totalGarbageSize;
    }

    public LiveData<List<CleanItemBean>> items() {
        return cleanItems;
    }

    /**
     * Shows every group as scanning, then publishes the kept result of an earlier scan, or scans
     * storage first when there is none.
     */
    public void startScan() {
        // These bean objects are published now and filled in later by publish, so observers see
        // the same objects change.
        List<CleanItemBean> groups = new ArrayList<>();
        for (CleanItemType type : CleanItemType.values()) {
            groups.add(new CleanItemBean(type));
        }
        cleanItems.setValue(groups);
        GarbageCleanManager manager = GarbageCleanManager.getInstance();
        executor.execute(() -> {
            // When no earlier result is kept and scan returns false, nothing is published: the
            // groups stay as they are and garbageItems never arrives. The folder being scanned
            // goes out with postValue because this runs off the main thread.
            if (!manager.hasScanResult()
                    && !manager.scan(App.getInstance(), path -> scanText.postValue(path))) {
                return;
            }
            // Built in values() order, so children.get(i) matches groups.get(i).
            List<List<GarbageItem>> children = new ArrayList<>();
            for (CleanItemType type : CleanItemType.values()) {
                children.add(manager.getItems(type));
            }
            mainHandler.post(() -> publish(groups, children));
        });
    }

    /**
     * Groups and sizes are set before the item lists, whose arrival moves the scan page on.
     */
    private void publish(List<CleanItemBean> groups, List<List<GarbageItem>> children) {
        long total = 0;
        for (int i = 0; i < groups.size(); i++) {
            // For example, a group whose items are 300 and 700 bytes gets sizeBytes 1000 and state
            // 1, and a group with no items gets 0 and state 2.
            long size = 0;
            for (GarbageItem item : children.get(i)) {
                size += item.getSize();
            }
            CleanItemBean group = groups.get(i);
            group.setSizeBytes(size);
            group.setState(size > 0 ? 1 : 2);
            // A group is checked only when every one of its items is selected, and an empty group
            // is never checked.
            group.setSelected(allSelected(children.get(i)));
            total += size;
        }
        totalGarbageSize.setValue(total);
        cleanItems.setValue(groups);
        garbageItems.setValue(children);
        selectedGarbageSize.setValue(selectedSize(children));
    }

    public void toggleChildSelection(int groupPosition, int childPosition) {
        List<List<GarbageItem>> children = garbageItems.getValue();
        List<CleanItemBean> groups = cleanItems.getValue();
        // Nothing can be toggled before the first publish.
        if (children == null || groups == null) {
            return;
        }
        GarbageItem item = children.get(groupPosition).get(childPosition);
        item.setSelected(!item.isSelected());
        // Only the touched group's checkmark is recomputed. cleanItems is not set again, so its
        // observers are not notified.
        groups.get(groupPosition).setSelected(allSelected(children.get(groupPosition)));
        selectedGarbageSize.setValue(selectedSize(children));
    }

    /**
     * Deletes the selected items in the background and then reports the end through cleanFinished.
     */
    public void startClean() {
        List<List<GarbageItem>> children = garbageItems.getValue();
        // The selection is read on the calling thread before the task is queued, so toggles made
        // later do not change what gets deleted.
        List<GarbageItem> selected = new ArrayList<>();
        if (children != null) {
            for (List<GarbageItem> list : children) {
                for (GarbageItem item : list) {
                    if (item.isSelected()) {
                        selected.add(item);
                    }
                }
            }
        }
        executor.execute(() -> {
            GarbageCleanManager.getInstance().clean(selected);
            // Posted even when nothing was selected and the list was empty.
            cleanFinished.postValue(true);
        });
    }

    public void release() {
        GarbageCleanManager.getInstance().cancel();
        // shutdownNow interrupts a running scan or clean. Any later startScan or startClean is
        // refused by the executor.
        executor.shutdownNow();
    }

    private static boolean allSelected(List<GarbageItem> items) {
        if (items.isEmpty()) {
            return false;
        }
        for (GarbageItem item : items) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: two groups, one with selected items of 100 and 50 bytes and one with an unselected
     * item of 400 bytes, give 150.
     */
    private static long selectedSize(List<List<GarbageItem>> children) {
        long size = 0;
        for (List<GarbageItem> list : children) {
            for (GarbageItem item : list) {
                if (item.isSelected()) {
                    size += item.getSize();
                }
            }
        }
        return size;
    }
}
