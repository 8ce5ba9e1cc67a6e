/*
 * Converts dp values to whole pixels for the context's display.
 */
package app.ui.utils;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.TypedValue;

import kotlin.Metadata;

public final class DimensionUtilsKt {
    public static final int dpToPx(int dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates: 10 dp at density 2.75
        // gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }
}
