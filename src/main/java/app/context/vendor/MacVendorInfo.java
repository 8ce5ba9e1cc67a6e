/*
 * Holds a vendor name and a count, while a shared static limit that starts at six is read through
 * Companion.getLimit.
 */
package app.context.vendor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MacVendorInfo {
    public static final Companion Companion = new Companion(null);
    /**
     * Static and mutable, so a change made anywhere is seen by every later call to
     * Companion.getLimit.
     */
    public static int maxLimit = 6;
    public String vendor;
    public int count;

    public MacVendorInfo(String shortMac, String vendor, int count) {
        Intrinsics.checkNotNullParameter(shortMac, "shortMac");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        this.vendor = vendor;
        this.count = count;
    }

    public static final int access$getMaxLimit$cp() {
        return maxLimit;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLimit() {
            return MacVendorInfo.access$getMaxLimit$cp();
        }
    }
}
