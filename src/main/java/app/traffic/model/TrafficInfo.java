/*
 * A Parcelable holder for four display strings: monthly and daily mobile usage, and monthly and
 * daily Wi-Fi usage. It is written to and read from a Parcel in a fixed order (mobileMonth,
 * mobileDay, wifiMonth, wifiDay), and CREATOR rebuilds instances from that order. The mask
 * constructor supplies "0MB" defaults. equals, hashCode and toString all cover the four fields.
 */
package app.traffic.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficInfo implements Parcelable {
    /**
     * Android's Parcel looks up a public static CREATOR field to rebuild instances, so the field's
     * name and modifiers must stay as they are.
     */
    public static final TrafficInfoCreator CREATOR = new TrafficInfoCreator(null);
    public String mobileDay;
    public String mobileMonth;
    public String wifiDay;
    public String wifiMonth;

    /**
     * The month-before-day argument order matches the parcel order, which the Parcel constructor
     * relies on.
     */
    public TrafficInfo(String mobileMonth, String mobileDay, String wifiMonth, String wifiDay) {
        this.mobileMonth = mobileMonth;
        this.mobileDay = mobileDay;
        this.wifiMonth = wifiMonth;
        this.wifiDay = wifiDay;
    }

    public TrafficInfo() {
        this(null, null, null, null, 15, null);
    }

    public TrafficInfo(String mobileMonth, String mobileDay, String wifiMonth, String wifiDay, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4 and 8 map to mobileMonth, mobileDay, wifiMonth and wifiDay. Mask 15
        // makes all four "0MB", and mask 5 replaces only mobileMonth and wifiMonth.
        mobileMonth = (mask & 1) != 0 ? "0MB" : mobileMonth;
        mobileDay = (mask & 2) != 0 ? "0MB" : mobileDay;
        wifiMonth = (mask & 4) != 0 ? "0MB" : wifiMonth;
        wifiDay = (mask & 8) != 0 ? "0MB" : wifiDay;
        this.mobileMonth = mobileMonth;
        this.mobileDay = mobileDay;
        this.wifiMonth = wifiMonth;
        this.wifiDay = wifiDay;
    }

    public TrafficInfo(Parcel parcel) {
        // The four reads must follow writeToParcel's order; swapping either side silently
        // exchanges field values. A null written string reads back as null.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    public final String getMobileDay() {
        return this.mobileDay;
    }

    public final String getMobileMonth() {
        return this.mobileMonth;
    }

    public final String getWifiDay() {
        return this.wifiDay;
    }

    public final String getWifiMonth() {
        return this.wifiMonth;
    }

    public final void setMobileDay(String mobileDay) {
        this.mobileDay = mobileDay;
    }

    public final void setMobileMonth(String mobileMonth) {
        this.mobileMonth = mobileMonth;
    }

    public final void setWifiDay(String wifiDay) {
        this.wifiDay = wifiDay;
    }

    public final void setWifiMonth(String wifiMonth) {
        this.wifiMonth = wifiMonth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must stay paired with the reads in the Parcel constructor.
        parcel.writeString(this.mobileMonth);
        parcel.writeString(this.mobileDay);
        parcel.writeString(this.wifiMonth);
        parcel.writeString(this.wifiDay);
    }

    public static final class TrafficInfoCreator implements Creator<TrafficInfo> {
        public TrafficInfoCreator() {
        }

        public TrafficInfoCreator(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this simply forwards to the no-argument constructor.
            this();
        }

        @Override // android.os.Parcelable.Creator
        public TrafficInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TrafficInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public TrafficInfo[] newArray(int size) {
            // Returns an array of nulls sized for Parcel's array reads.
            return new TrafficInfo[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficInfo)) {
            return false;
        }
        TrafficInfo that = (TrafficInfo) other;
        // areEqual treats two null fields as equal, so two all-null instances are equal.
        return Intrinsics.areEqual(this.mobileMonth, that.mobileMonth) && Intrinsics.areEqual(this.mobileDay, that.mobileDay) && Intrinsics.areEqual(this.wifiMonth, that.wifiMonth) && Intrinsics.areEqual(this.wifiDay, that.wifiDay);
    }

    @Override
    public int hashCode() {
        // Null fields add 0 at their step, so an all-null instance hashes to 0.
        return ((((((this.mobileMonth == null ? 0 : this.mobileMonth.hashCode()) * 31) + (this.mobileDay == null ? 0 : this.mobileDay.hashCode())) * 31) + (this.wifiMonth == null ? 0 : this.wifiMonth.hashCode())) * 31) + (this.wifiDay != null ? this.wifiDay.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TrafficInfo(mobileMonth=" + this.mobileMonth + ", mobileDay=" + this.mobileDay + ", wifiMonth=" + this.wifiMonth + ", wifiDay=" + this.wifiDay + ')';
    }
}
