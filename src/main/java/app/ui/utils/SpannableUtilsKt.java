/*
 * Appends text to a SpannableStringBuilder and applies a set of spans to exactly the appended
 * part.
 */
package app.ui.utils;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableStringBuilder;

import kotlin.Metadata;

public final class SpannableUtilsKt {
    public static final void appendWithSpans(SpannableStringBuilder spannableStringBuilder, CharSequence content, Object[] array, int flags) {
        Intrinsics.checkNotNullParameter(spannableStringBuilder, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(array, "array");
        // The old length marks where the new text starts: appending 5 characters to 7 gives every
        // span the range 7 to 12. An empty array just appends the text.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(content);
        int count = array.length;
        int index = 0;
        while (index < count) {
            Object span = array[index];
            index++;
            spannableStringBuilder.setSpan(span, length, spannableStringBuilder.length(), flags);
        }
    }
}
