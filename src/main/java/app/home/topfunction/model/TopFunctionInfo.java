/*
 * Immutable value for one top-function entry: a drawable resource id, a non-null title and a
 * non-null TopFunctionType, compared by all three fields.
 */
package app.home.topfunction.model;

import androidx.annotation.DrawableRes;

import com.zalsarix.server.ctselves.function.home.model.TopFunctionType;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class TopFunctionInfo {

    public final int iconRes;
    public final String title;
    public final TopFunctionType functionType;

    public TopFunctionInfo(@DrawableRes int iconRes, String titleStr, TopFunctionType functionType) {
        Intrinsics.checkNotNullParameter(titleStr, "titleStr");
        Intrinsics.checkNotNullParameter(functionType, "functionType");
        this.iconRes = iconRes;
        this.title = titleStr;
        this.functionType = functionType;
    }

    public final TopFunctionType getFunctionType() {
        return this.functionType;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopFunctionInfo)) {
            return false;
        }
        TopFunctionInfo topFunctionInfo = (TopFunctionInfo) obj;
        if (this.iconRes != topFunctionInfo.iconRes) {
            return false;
        }
        // Titles compare by content and types by identity, which is equality for enum constants.
        return !Intrinsics.areEqual(this.title, topFunctionInfo.title) ? false : this.functionType == topFunctionInfo.functionType;
    }

    public int hashCode() {
        // Standard 31-multiplier mix of the same three fields that equals uses, so equal values
        // hash alike; e.g. iconRes 2, title hash 10 and type hash 7 give (2*31+10)*31+7 = 2239.
        return (((this.iconRes * 31) + this.title.hashCode()) * 31) + this.functionType.hashCode();
    }

    public String toString() {
        int icon = this.iconRes;
        String titleText = this.title;
        // Prints the title under the label titleStr, the constructor parameter's name.
        return "TopFunctionInfo(iconRes=" + icon + ", titleStr=" + titleText + ", functionType=" + this.functionType + ")";
    }
}
