/*
 * Groups three kinds of helper for the policy screens. linkifyHtml parses HTML and restyles every
 * link with a chosen color and underline. The permission checks report whether phone-state or
 * external-storage access is granted. A flag in the 'splash' and 'main' preference files records
 * whether each policy dialog has been shown. A should* method keeps returning true until the
 * matching mark* method has run.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.zalsarix.server.ctselves.App;
import com.smoothandroid.server.ctslink.R;

import app.library.LibraryApp;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;


//政策弹窗状态、链接样式与权限检查辅助工具
public final class PolicyHelper {

    public static final PolicyHelper INSTANCE = new PolicyHelper();

    /**
     * Kotlin default-argument bridge: mask bit 2 picks the default color resource and bit 4 picks
     * no underline. A mask of 6 replaces both, a mask of 0 keeps the passed values, and the
     * trailing object is ignored.
     */
    public static CharSequence linkifyHtmlWithDefaults(PolicyHelper policyHelper, String str, int i, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = R.color.linka4;
        }
        if ((i2 & 4) != 0) {
            z = false;
        }
        return policyHelper.linkifyHtml(str, i, z);
    }

    public static CharSequence linkifyHtml(String html, @ColorRes int colorRes, boolean underline) {
        Intrinsics.checkNotNullParameter(html, "html");
        // Parsing turns anchors into URLSpans; copying the result into a builder makes the text
        // mutable so new spans can be added.
        Spanned $this$linkifyHtml_u24lambda_u240 = Html.fromHtml(html);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder($this$linkifyHtml_u24lambda_u240);
        SpannableStringBuilder $this$linkifyHtml_u24lambda_u241 = spannableStringBuilder;
        int length = $this$linkifyHtml_u24lambda_u240.length();
        // Collects every URLSpan across the full text; input without links yields an empty array,
        // and the text comes back with no link styling added.
        URLSpan[] urls = $this$linkifyHtml_u24lambda_u241.getSpans(0, length, URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(urls, "urls");
        for (URLSpan urlSpan : urls) {
            Intrinsics.checkNotNullExpressionValue(urlSpan, "span");
            applyLinkStyle($this$linkifyHtml_u24lambda_u241, urlSpan, colorRes, underline);
        }
        return spannableStringBuilder;
    }

    /**
     * Places a ColoredUrlSpan with the same URL over exactly the range and flags of the given
     * span; the original span stays in place.
     */
    public static void applyLinkStyle(SpannableStringBuilder builder, URLSpan span, @ColorRes int colorRes, boolean underline) {
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        int flags = builder.getSpanFlags(span);
        String url = span.getURL();
        builder.setSpan(new ColoredUrlSpan(colorRes, underline, url), start, end, flags);
    }

    public static boolean hasPhonePermission() {
        // Below API 23 permissions are granted at install time, so the check passes there.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        Context c = LibraryApp.companion.getContext();
        String str = "android.permission.READ_PHONE_STATE";
        return ContextCompat.checkSelfPermission(c, str) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        Context c = LibraryApp.companion.getContext();
        String str = "android.permission.WRITE_EXTERNAL_STORAGE";
        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(c, str) == 0;
    }

    public static boolean shouldShowSplashPolicy(Context context) {
        Intrinsics.checkNotNullParameter(context, "cxt");
        SharedPreferences prefs = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "cxt.getSharedPreferences(\"splash\", Context.MODE_PRIVATE)");
        // True only when the flag is unset and the app targets API 23 or later; e.g. a fresh
        // install targeting 30 returns true, and after markSplashPolicyShown it returns false.
        return (prefs.getBoolean("has_shown_policy", false) || context.getApplicationInfo().targetSdkVersion < 23) ? false : true;
    }


    public static boolean shouldShowMainPolicy(Context context) {
        Intrinsics.checkNotNullParameter(context, "cxt");
        SharedPreferences prefs = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "cxt.getSharedPreferences(\"main\", Context.MODE_PRIVATE)");
        // Same rule as the splash check, but read from the separate 'main' file so each dialog is
        // tracked on its own.
        return (prefs.getBoolean("has_shown_policy", false) || context.getApplicationInfo().targetSdkVersion < 23) ? false : true;

    }

    public static void markSplashPolicyShown() {
        SharedPreferences prefs = App.Companion.getApp().getSharedPreferences("splash", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(\"splash\", Context.MODE_PRIVATE)");
        // apply writes to disk asynchronously, but the in-memory value updates at once, so a
        // following should* call already sees true.
        prefs.edit().putBoolean("has_shown_policy", true).apply();
    }

    public static void markMainPolicyShown() {
        SharedPreferences prefs = App.Companion.getApp().getSharedPreferences("main", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(\"main\", Context.MODE_PRIVATE)");
        prefs.edit().putBoolean("has_shown_policy", true).apply();
    }

}
