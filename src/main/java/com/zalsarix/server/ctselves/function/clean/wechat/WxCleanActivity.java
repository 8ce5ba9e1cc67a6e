/*
 * Runs the chat-app clean screen. The companion's start opens this activity with a source tag, or
 * it skips the activity and goes to the result page when the manager reports nothing to clean. On
 * creation, init reads that source, defaulting to "home", and adds a WxCleanFragment built from
 * it. showCleanResult turns a cleaned size into a styled message, opens the result activity and
 * finishes. Both result paths use the same WECHAT_CLEAN type, the same "wechat_clean_page" tag and
 * the same ad config.
 */
package com.zalsarix.server.ctselves.function.clean.wechat;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.torsavio.library.function.clean.WxCleanManager;
import com.zalsarix.server.ctselves.common.base.BaseBackActivity;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import com.smoothandroid.server.ctslink.R;

import app.util.DeviceUtils;
import app.databinding.SingleFrameBinding;
import app.clean.linkdetail.LinkCleanViewModel;
import app.clean.linkdetail.WxCleanFragment;
import app.result.ResultTextItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WxCleanActivity extends BaseBackActivity<LinkCleanViewModel, SingleFrameBinding> {
    /**
     * Single shared companion. The static start below forwards to it, so Java callers can skip the
     * Companion reference.
     */
    public static final Companion Companion = new Companion(null);

    public static void start(Context context, String source) {
        Companion.start(context, source);
    }
    /**
     * Assigned in init from the intent extra and read through getSource, which throws if this is
     * still null.
     */
    public String source;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, String source) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(source, "source");
            // needClean is the only branch point: true opens this screen and false goes straight
            // to the result page.
            if (WxCleanManager.Companion.getInstance().needClean()) {
                Intent intent = new Intent(context, WxCleanActivity.class);
                // The "source" key must match the one init reads back.
                intent.putExtra("source", source);
                context.startActivity(intent);
            } else {
                // Nothing left to clean: go straight to the result page
                ResultTextItem item = new ResultTextItem("微信已清理干净", R.string.linky1, KOptResultType.WECHAT_CLEAN, "wechat_clean_page", null, KOptResultAdConfig.Companion.getWxClean());
                LOptResultActivity.Companion.start(context, item);
            }
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.linka0;
    }

    @Override
    public Class<LinkCleanViewModel> getViewModelClass() {
        return LinkCleanViewModel.class;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseBackActivity
    public BaseBackActivity.SourceProvider createSourceProvider() {
        // Supplies the base class with the "wechat_clean_page" tag, the same tag both result items
        // carry.
        return new WxCleanPageInfo();
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseBackActivity
    public BaseBackActivity.AdIdProvider createAdIdProvider() {
        // Uses the same ad config as the result items, so this page and its result share one ad
        // setup.
        return KOptResultAdConfig.Companion.getWxClean();
    }

    /**
     * Works like a late-initialised property: a null field means init has not run, so this throws
     * instead of returning null.
     */
    public final String getSource() {
        String str = this.source;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("source");
        // The helper above always throws, so this line is never reached; it only satisfies Java's
        // return-path check.
        throw null;
    }

    public final void setSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.source = str;
    }

    @Override
    public void init() {
        String s = getIntent().getStringExtra("source");
        // A launch without the extra records "home" as the source.
        if (s == null) {
            s = "home";
        }
        setSource(s);
        // commitAllowingStateLoss lets the add go ahead even after state has been saved; the
        // trade-off is that the transaction can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().add(androidx.constraintlayout.widget.R.id.parent, WxCleanFragment.Companion.newInstance(getSource())).commitAllowingStateLoss();
    }

    public final void goBack() {
        // Does not finish by itself; it hands the exit to the base class's scheduleTimeout.
        scheduleTimeout();
    }

    public final void showCleanResult(long size) {
        String fileSizeString = DeviceUtils.INSTANCE.formatSize(size, false);
        String textString = Intrinsics.stringPlus("本次共清理垃圾", fileSizeString);
        SpannableString spannable = new SpannableString(textString);
        Intrinsics.checkNotNull(fileSizeString);
        // The size text is appended after a fixed 7-character prefix, so indexOf returns 7; for
        // example "12.5MB" gets the span 7..13.
        int indexOf = StringsKt.indexOf(textString, fileSizeString, 0, false);
        // Show the cleaned size in a larger font
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.linkc_)), indexOf, fileSizeString.length() + indexOf, 18);
        LOptResultActivity.Companion.start(this, new ResultTextItem(spannable, R.string.linky1, KOptResultType.WECHAT_CLEAN, "wechat_clean_page", null, KOptResultAdConfig.Companion.getWxClean()));
        // Finishing after the launch means Back from the result page does not return to this
        // screen.
        finish();
    }
}
