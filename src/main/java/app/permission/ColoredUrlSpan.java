/*
 * Draws a URL link in a chosen color resource with a chosen underline setting, while keeping the
 * platform's click behaviour of opening the URL.
 */
package app.permission;

import android.app.Application;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.zalsarix.server.ctselves.App;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * URL 跳转
 */
public final class ColoredUrlSpan extends URLSpan {

    /**
     * Color resource id, resolved through the application's resources on each draw.
     */
    public final int colorRes;
    public final boolean underline;

    public ColoredUrlSpan(int colorRes, boolean underline, String url) {
        super(url);
        this.colorRes = colorRes;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        super.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The base call applies the default link color and underline first; the lines below
        // override both, so when the application object is null the defaults stay.
        super.updateDrawState(ds);
        Application application = App.Companion.getApp();
        if (application != null) {
            int color = application.getResources().getColor(this.colorRes);
            boolean underline = this.underline;
            ds.setColor(color);
            ds.setUnderlineText(underline);
        }
    }
}
