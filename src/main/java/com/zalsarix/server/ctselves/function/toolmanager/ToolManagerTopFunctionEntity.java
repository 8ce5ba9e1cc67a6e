/*
 * Immutable value holder for one tool tile: a background, an icon and a label resource id, plus a
 * Type that says which tool the tile stands for. equals and hashCode compare all four fields, so
 * two entities built from the same values match in sets and maps.
 */
package com.zalsarix.server.ctselves.function.toolmanager;

import kotlin.Metadata;

public final class ToolManagerTopFunctionEntity {
    public final int bgRes;
    public final int contentResId;
    public final int iconResId;
    public final Type type;

    public enum Type {
        GARBAGE_CLEAN,
        WX_CLEAN,
        BATTERY_SAVING,
        SPEED_UP
    }

    public ToolManagerTopFunctionEntity(int bgRes, int iconResId, int contentResId, Type type) {
        this.bgRes = bgRes;
        this.iconResId = iconResId;
        this.contentResId = contentResId;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolManagerTopFunctionEntity)) {
            return false;
        }
        ToolManagerTopFunctionEntity toolManagerTopFunctionEntity = (ToolManagerTopFunctionEntity) obj;
        return this.bgRes == toolManagerTopFunctionEntity.bgRes && this.iconResId == toolManagerTopFunctionEntity.iconResId && this.contentResId == toolManagerTopFunctionEntity.contentResId && this.type == toolManagerTopFunctionEntity.type;
    }

    public final int getBgRes() {
        return this.bgRes;
    }

    public final int getContentResId() {
        return this.contentResId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31: bgRes 1, iconResId 2 and contentResId 3 give
        // ((1*31+2)*31+3)*31 = 31806, plus the type's hash. Large ids overflow int and wrap, which
        // is harmless for a hash, and type must be non-null here.
        return (((((this.bgRes * 31) + this.iconResId) * 31) + this.contentResId) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "ToolManagerTopFunctionEntity(bgRes=" + this.bgRes + ", iconResId=" + this.iconResId + ", contentResId=" + this.contentResId + ", type=" + this.type + ')';
    }
}
