/*
 * Immutable value holding a drawable resource id, a content string and a description string, with
 * equality, hashing and text output over all three.
 */
package app.wifi.password;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDetailItemInfo {
    public final String content;
    public final String des;
    public final int icon;

    /**
     * A null content or des throws at once from the Kotlin parameter check.
     */
    public WifiDetailItemInfo(@DrawableRes int icon, String content, String des) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(des, "des");
        this.icon = icon;
        this.content = content;
        this.des = des;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDes() {
        return this.des;
    }

    public final int getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiDetailItemInfo)) {
            return false;
        }
        WifiDetailItemInfo wifiDetailItemInfo = (WifiDetailItemInfo) obj;
        return this.icon == wifiDetailItemInfo.icon && Intrinsics.areEqual(this.content, wifiDetailItemInfo.content) && Intrinsics.areEqual(this.des, wifiDetailItemInfo.des);
    }

    @Override
    public int hashCode() {
        // Example: icon 1, content "a" and des "b" give ((1*31)+97)*31+98 = 128*31+98 = 4066.
        return (((this.icon * 31) + this.content.hashCode()) * 31) + this.des.hashCode();
    }

    @Override
    public String toString() {
        return "WifiDetailItemInfo(icon=" + this.icon + ", content=" + this.content + ", des=" + this.des + ')';
    }
}
