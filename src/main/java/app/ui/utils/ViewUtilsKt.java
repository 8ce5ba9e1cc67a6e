package app.ui.utils;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.Metadata;

public final class ViewUtilsKt {
    public static final void applyVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 8 is View.GONE, so the view also gives up its layout space.
        applyVisibility(view, 8);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 0 is View.VISIBLE.
        applyVisibility(view, 0);
    }
}
