/*
 * Holds one cleanable category for display: an icon resource id, a text resource id, a size total
 * that can change, and two identifying strings. Equality and hashing cover all five fields.
 */
package app.dialog2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class CleanEntity {
    public final int iconResId;
    public final int contentResId;
    /**
     * totalSize is the only mutable field, and equals and hashCode both read it. Changing it
     * through setTotalSize while the entity sits in a hash-based set or map leaves the entity
     * filed under its old hash.
     */
    public long totalSize;
    public final String type;
    public final String eventType;

    public CleanEntity( int iconResId,  int contentResId,  long totalSize,  String type,  String eventType) {
        // Both strings are rejected here when null. That is why equals and hashCode can use them
        // without their own null checks.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.iconResId = iconResId;
        this.contentResId = contentResId;
        this.totalSize = totalSize;
        this.type = type;
        this.eventType = eventType;
    }

    public final int getContentResId() {
        return contentResId;
    }

    public final String getEventType() {
        return eventType;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final long getTotalSize() {
        return totalSize;
    }

    public final String getType() {
        return type;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        return "ToolManagerCleanEntity(iconResId=" + iconResId + ", contentResId=" + contentResId + ", totalSize=" + totalSize + ", type=" + type + ", eventType=" + eventType + ')';
    }

    @Override
    public boolean equals( Object v ) {
        if (this == v) {
            return true;
        }

        if (!(v instanceof CleanEntity)) {
            return false;
        }

        CleanEntity v2 = (CleanEntity) v;
        if (iconResId != v2.iconResId) {
            return false;
        }

        if (contentResId != v2.contentResId) {
            return false;
        }

        if (totalSize != v2.totalSize) {
            return false;
        }

        if (!Intrinsics.areEqual(type, v2.type)) {
            return false;
        }

        if (!Intrinsics.areEqual(eventType, v2.eventType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, using the same five fields
        // that equals compares. Entities that are equal therefore always get equal hashes.
        return ((((java.lang.Integer.hashCode(iconResId)) * 31
                + java.lang.Integer.hashCode(contentResId)) * 31
                + (java.lang.Long.hashCode(totalSize))) * 31
                + (type.hashCode())) * 31 + (eventType.hashCode());
    }
}
