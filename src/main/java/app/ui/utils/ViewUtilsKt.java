/*
 * Shorthand helpers for setting a view's visibility.
 */
package app.ui.utils;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.Metadata;

public final class ViewUtilsKt {
    /**
     * Sets visibility without a null check, unlike hide and show.
     */
    public static final void applyVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The view also gives up its layout space.
        applyVisibility(view, View.GONE);
    }

    /**
     * VISIBLE restores both drawing and layout space after hide.
     */
    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        applyVisibility(view, View.VISIBLE);
    }
}
