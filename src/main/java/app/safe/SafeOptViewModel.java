/*
 * Feeds a list of strings to observers one at a time. setData stores the list, splits a fixed
 * 5,000 ms window evenly into a per-item interval and emits the first item. Each later showNext
 * call emits the next item. Preference keys and storage for safety items come from the
 * NetworkSafetyStore defaults.
 */
package app.safe;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.ui.animation.NetworkSafetyStore;

import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import app.wifi.connection.SafetyItemInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;


public final class SafeOptViewModel extends BaseAdViewModel implements NetworkSafetyStore {
    /**
     * Total time budget for the whole list, divided across its items.
     */
    public final int durationMs = 5000;
    public int intervalMs;
    public int index;
    public ArrayList<String> data = new ArrayList<>();

    public final long getInterval() {
        return intervalMs;
    }

    public final MutableLiveData<String> getLiveData() {
        return liveData;
    }

    public final MutableLiveData<String> liveData = new MutableLiveData<>();

    public final void showNext() {
        // Does nothing once every item has been emitted.
        if (index < data.size()) {
            // setValue must be called on the main thread.
            liveData.setValue(data.get(index));
            index++;
        }
    }

    public final void setData(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        data = arrayList;
        // Integer division: 4 items give 1250 ms and 3 give 1666. An empty list throws
        // ArithmeticException here, so the list must not be empty.
        intervalMs = durationMs / arrayList.size();
        showNext();
    }

    @Override
    public String getGradeKey(SafetyItemInfo item) {
        return NetworkSafetyStore.NetworkSafetyDefaults.buildGradeKey(this, item);
    }

    @Override
    public String getTimeKey(SafetyItemInfo item) {
        return NetworkSafetyStore.NetworkSafetyDefaults.buildTimeKey(this, item);
    }

    @Override
    public SharedPreferences getPreferences(Context context) {
        return NetworkSafetyStore.NetworkSafetyDefaults.loadPreferences(this, context);
    }
}
