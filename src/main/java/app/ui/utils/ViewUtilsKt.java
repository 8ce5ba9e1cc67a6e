package app.ui.utils;

import android.view.View;

import j.f_2;

@f_2
public final class ViewUtilsKt {
    public static final void applyVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static final void hide(View view) {
        j.z.c.r_2.f(view, "<this>");
        // 8 is View.GONE, so the view also gives up its layout space.
        applyVisibility(view, 8);
    }

    public static final void show(View view) {
        j.z.c.r_2.f(view, "<this>");
        // 0 is View.VISIBLE.
        applyVisibility(view, 0);
    }
}
