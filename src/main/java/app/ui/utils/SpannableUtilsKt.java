package app.ui.utils;

import android.text.SpannableStringBuilder;

import j.f_2;

@f_2
public final class SpannableUtilsKt {
    /**
     * Every span covers exactly the appended content and shares one flags value. For example,
     * length 4 plus 3 appended characters spans 4 to 7. An empty array appends without spans.
     */
    public static final void appendWithSpans(SpannableStringBuilder spannableStringBuilder, CharSequence content, Object[] array, int flags) {
        j.z.c.r_2.f(spannableStringBuilder, "<this>");
        j.z.c.r_2.f(content, "content");
        j.z.c.r_2.f(array, "array");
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
