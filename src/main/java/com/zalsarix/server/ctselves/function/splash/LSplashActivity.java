/*
 * Runs the splash flow: init registers the status observer, then shows either an agreement guide
 * or the splash fragment, as PolicyHelper decides. Status values posted to StatusViewModel switch
 * to the splash fragment or leave for MainActivity. An intent extra separates cold starts, which
 * open MainActivity, from hot starts launched through Companion.start, which only finish and
 * reveal whatever lay underneath.
 */
package com.zalsarix.server.ctselves.function.splash;

import android.content.Intent;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.smoothandroid.server.ctslink.R;

import app.databinding.BaseFrameBinding;
import app.status.StatusViewModel;
import app.permission.PolicyHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LSplashActivity extends BaseActivity<StatusViewModel, BaseFrameBinding> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is needed; Android will
         * not start an activity from a non-activity context without it.
         */
        public final void start(String source) {
            Intent intent = new Intent(App.Companion.getApp(), LSplashActivity.class);
            // False marks a hot start, so goToMain will only finish this activity.
            intent.putExtra("EXTRA_GOTO_MAIN", false);
            intent.putExtra("GOTO_MAIN_SOURCE", source);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.Companion.getApp().startActivity(intent);
        }
    }

    public static void showHotStartSplash(String source) {
        Companion.start(source);
    }

    /**
     * The observer is tied to this activity's lifecycle, so it only gets values while the activity
     * is active.
     */
    public final void observeEvents() {
        ((StatusViewModel) getViewModel()).getStatusLiveData().observe(this, integer -> onNavigationEvent$lambda_0(this, integer));
    }

    // Status 1 shows the splash screen, status 2 opens the main screen; the status is then reset
    public static final void onNavigationEvent$lambda_0(LSplashActivity lSplashActivity, Integer num) {
        // LiveData hands its latest value to an observer that attaches again, so the null posted
        // by the reset below must be ignored here to keep an event from running twice.
        if (num != null) {
            int intValue = num.intValue();
            if (intValue == 1) {
                lSplashActivity.showSplash();
            } else if (intValue == 2) {
                lSplashActivity.goToMain();
            }
            ((StatusViewModel) lSplashActivity.getViewModel()).getStatusLiveData().postValue(null);
        }
    }

    public final void showAgreeGuide() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new LAgreeGuideFragment()).commit();
    }

    public final void showSplash() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new LSplashFragment()).commit();
    }

    public final void goToMain() {
        // A hot start (EXTRA_GOTO_MAIN false) goes back to the page the user left.
        if (!getIntent().getBooleanExtra("EXTRA_GOTO_MAIN", true)) {
            finish();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Finishing after startActivity takes the splash off the back stack, so Back in
        // MainActivity does not return here.
        startActivity(intent);
        finish();
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public int getBindLayout() {
        return R.layout.linkx;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public Class<StatusViewModel> getViewModelClass() {
        return StatusViewModel.class;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public void init() {
        observeEvents();
        if (PolicyHelper.INSTANCE.shouldShowSplashPolicy(this)) {
            showAgreeGuide();
        } else {
            showSplash();
        }
    }
}
