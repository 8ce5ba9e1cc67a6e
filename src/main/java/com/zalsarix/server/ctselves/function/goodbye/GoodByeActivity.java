/*
 * Shows a farewell page. init registers an observer on the view model's finish state, requests an
 * ad and logs a page-show event. Any emitted finish state closes the page through onBackPressed;
 * the value itself is ignored. The companion launches the page with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.zalsarix.server.ctselves.function.goodbye;

import android.content.Context;
import android.content.Intent;

import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.smoothandroid.server.ctslink.R;

import app.analytics.Analytics;
import app.databinding.VerticalTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoodByeActivity extends BaseActivity<GoodByeViewModel, VerticalTextBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public void init() {
        // The observer is tied to this activity's lifecycle, so finish updates only arrive while
        // the page is started.
        getViewModel().getFinishState().observe(this, state -> onFinishStateChanged(GoodByeActivity.this, state));
        getViewModel().requestAd(this);
        Analytics.onEvent("event_goodbye_page_show");
    }

    @Override
    public int getBindLayout() {
        return R.layout.linkp;
    }

    @Override
    public Class<GoodByeViewModel> getViewModelClass() {
        return GoodByeViewModel.class;
    }

    public static final void onFinishStateChanged(GoodByeActivity goodByeActivity, Integer state) {
        Intrinsics.checkNotNullParameter(goodByeActivity, "this$0");
        // The state value, even null, is never read; any emission closes the page.
        goodByeActivity.onBackPressed();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context cxt) {
            Intrinsics.checkNotNullParameter(cxt, "cxt");
            Intent intent = new Intent(cxt, GoodByeActivity.class);
            // With CLEAR_TOP, if this page already runs in the task, the activities above it are
            // closed instead of a second copy being stacked on them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cxt.startActivity(intent);
        }
    }
}
