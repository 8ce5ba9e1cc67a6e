/*
 * Holds one row of the about list: a type that decides what a tap does, a display name and
 * right-hand text. Instances are immutable value objects, and equals and hashCode compare all
 * three fields, so rows with equal content are interchangeable. The about view model builds them,
 * and the adapter wraps each one in an item view model for binding.
 */
package app.about.item;

import com.zalsarix.server.ctselves.function.about.model.AboutItemType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AboutItem {
    public final AboutItemType type;
    public final String name;
    public final String rightText;

    public AboutItem(AboutItemType type, String name, String rightText) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rightText, "rightText");
        this.type = type;
        this.name = name;
        this.rightText = rightText;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRightText() {
        return this.rightText;
    }

    public final AboutItemType getType() {
        return this.type;
    }

    // Bit 4 of the mask falls back to an empty right text
    public AboutItem(AboutItemType type, String name, String rightText, int mask, DefaultConstructorMarker marker) {
        // The view model calls this with a null right text and mask 4, so the text becomes ""
        // before the main constructor's non-null check runs. A mask without that bit keeps the
        // given text, which must then be non-null. The marker argument is ignored.
        this(type, name, (mask & 4) != 0 ? "" : rightText);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutItem)) {
            return false;
        }
        AboutItem aboutItem = (AboutItem) obj;
        return this.type == aboutItem.type && Intrinsics.areEqual(this.name, aboutItem.name) && Intrinsics.areEqual(this.rightText, aboutItem.rightText);
    }

    @Override
    public int hashCode() {
        return (((this.type.hashCode() * 31) + this.name.hashCode()) * 31) + this.rightText.hashCode();
    }

    @Override
    public String toString() {
        return "AboutItem(type=" + this.type + ", name=" + this.name + ", rightText=" + this.rightText + ')';
    }
}
