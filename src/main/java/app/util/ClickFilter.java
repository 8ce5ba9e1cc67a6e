/*
 * Filters out repeated clicks by remembering, per key, the time of the last click it accepted. The
 * key is the view's hashCode, or the shared key "Common" when the view is null. One lazily created
 * instance is shared through getInstance, and the Companion hands out that same instance.
 */
package app.util;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ClickFilter {
    public static ClickFilter instance;
    public static final Companion companion = new Companion(null);
    public final Map<String, Long> clickTimes = new HashMap();

    public ClickFilter() {
    }

    public static final ClickFilter getInstance() {
        if (instance == null) {
            instance = new ClickFilter();
        }
        return instance;
    }

    public static final void setInstance(ClickFilter clickFilter) {
        instance = clickFilter;
    }

    public final boolean isRepeatClick(View view) {
        return isRepeatClick(view, 400L);
    }

    /**
     * A click is rejected while it falls within j2 ms of the last accepted click. With j2 = 400: a
     * click at 1000 is accepted; one at 1300 is 300 ms later, so it is rejected; one at 1500 is
     * 500 ms later, so it is accepted. Rejected clicks are not recorded, so rapid tapping does not
     * extend the window. Math.abs makes a backwards clock jump count by its size.
     */
    public final boolean isRepeatClick(View view, long j2) {
        String str;
        if (view == null) {
            str = "Common";
        } else {
            str = String.valueOf(view.hashCode());
        }
        if (!this.clickTimes.containsKey(str)) {
            recordClick(str);
            return false;
        } else if (Math.abs(System.currentTimeMillis() - this.clickTimes.get(str).longValue()) > j2) {
            recordClick(str);
            return false;
        } else {
            return true;
        }
    }

    public final void recordClick(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.clickTimes.put(str, Long.valueOf(System.currentTimeMillis()));
    }

    public ClickFilter(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {
        public Companion() {
        }

        public final ClickFilter getInstance() {
            if (ClickFilter.getInstance() == null) {
                ClickFilter.setInstance(new ClickFilter(null));
            }
            return ClickFilter.getInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
