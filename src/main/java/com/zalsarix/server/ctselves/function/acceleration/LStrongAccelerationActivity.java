/*
 * Runs the strong acceleration flow through three boolean LiveData flags in the view model. init
 * registers observers first, then shows the usage-access dialog when access is missing, or else
 * starts the scan right away. A true cleaning flag starts the scan and shows the scan fragment. A
 * true scanning flag shows the result page, and a true cleanDone flag saves the app count, opens
 * the result activity and finishes this screen. Companion.start skips the whole flow when the
 * store reports a recent update and opens the result with the saved grade instead.
 */
package com.zalsarix.server.ctselves.function.acceleration;

import android.content.Context;
import android.content.Intent;

import com.zalsarix.server.ctselves.common.base.BaseBackActivity;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import com.smoothandroid.server.ctslink.R;

import app.databinding.StrongAccelerationBinding;
import app.dialog.BaseDialogFragment;
import app.power.accelerate.AccelerateCleanStore;
import app.power.accelerate.PowerAccelerateResult;
import app.power.accelerate.PowerAccelerateResultPage;
import app.ads.display.AdListener;

public final class LStrongAccelerationActivity extends BaseBackActivity<LStrongAccelerationViewModel, StrongAccelerationBinding> implements AdListener {
    public static final Companion Companion = new Companion();

    public static void start(Context context) {
        Companion.start(context);
    }
    /**
     * Created on first use and reused after that, so repeated calls show the same dialog instance.
     */
    public LPhoneUseRequireDialog phoneUseRequireDialog;

    public static final void onScanFinished(LStrongAccelerationActivity lStrongAccelerationActivity, Boolean bool) {
        if (bool.booleanValue()) {
            lStrongAccelerationActivity.showResultFragment();
            // Resetting the flag to false means a true value delivered again to a new observer,
            // for example after recreation, does not repeat the transition. The observers ignore
            // false.
            lStrongAccelerationActivity.getViewModel().getScanning().postValue(Boolean.FALSE);
        }
    }

    public static final void onAccelerateStarted(LStrongAccelerationActivity lStrongAccelerationActivity, Boolean bool) {
        if (bool.booleanValue()) {
            lStrongAccelerationActivity.showScanFragment();
            lStrongAccelerationActivity.getViewModel().getCleaning().postValue(Boolean.FALSE);
        }
    }

    public static final void onCleanDone(LStrongAccelerationActivity lStrongAccelerationActivity, Boolean bool) {
        if (bool.booleanValue()) {
            // The count is saved so that a later Companion.start within the store's recent window
            // can skip straight to the result. For example, with 7 apps saved, that shortcut opens
            // a result built from grade 7.
            int appCount = lStrongAccelerationActivity.getViewModel().getAppCount();
            AccelerateCleanStore.INSTANCE.saveUpdateGrade(lStrongAccelerationActivity, appCount);
            lStrongAccelerationActivity.openOptResult(appCount);
            lStrongAccelerationActivity.getViewModel().getCleanDone().postValue(Boolean.FALSE);
            // Finishing after the result activity launches keeps back navigation from returning to
            // this flow.
            lStrongAccelerationActivity.finish();
        }
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseBackActivity
    public BaseBackActivity.SourceProvider createSourceProvider() {
        // Tags this screen with the source string "power_accelerate_page" for the back-handling
        // base class.
        return new PowerAccelerateBackPage();
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseBackActivity
    public BaseBackActivity.AdIdProvider createAdIdProvider() {
        return KOptResultAdConfig.Companion.getAcceleration();
    }

    public final boolean hasUsageAccess() {
        return getViewModel().checkPermission(this);
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public int getBindLayout() {
        return R.layout.linky;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public Class<LStrongAccelerationViewModel> getViewModelClass() {
        return LStrongAccelerationViewModel.class;
    }

    public final void observeViewModel() {
        // The observers are registered before init chooses a path, so flag changes caused by
        // showScanFragment's scan are seen.
        getViewModel().getScanning().observe(this, bool -> onScanFinished(this, bool));
        getViewModel().getCleaning().observe(this, bool -> onAccelerateStarted(this, bool));
        getViewModel().getCleanDone().observe(this, bool -> onCleanDone(this, bool));
    }

    public final void showResultFragment() {
        enableExit();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new PowerAccelerateResultPage()).commit();
    }

    public final void showScanFragment() {
        getViewModel().startScan(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new LAccelerationScanFragment()).commit();
    }

    public final void showPhoneUseDialog() {
        if (this.phoneUseRequireDialog == null) {
            this.phoneUseRequireDialog = new LPhoneUseRequireDialog();
        }
        LPhoneUseRequireDialog lPhoneUseRequireDialog = this.phoneUseRequireDialog;
        if (lPhoneUseRequireDialog != null) {
            BaseDialogFragment.showDialogWithDefaults(lPhoneUseRequireDialog, this, null, 2, null);
        }
    }

    public final void openOptResult(int appCount) {
        PowerAccelerateResult powerAccelerateResult = new PowerAccelerateResult(appCount);
        LOptResultActivity.companion.start(this, powerAccelerateResult);
    }

    @Override
    public void onPause() {
        super.onPause();
        // setCancelled gets false while paused and true again once resumed.
        getViewModel().setCancelled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().setCancelled(true);
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public void init() {
        observeViewModel();
        // Without usage access the scan does not start until the dialog flow gets the permission.
        if (!hasUsageAccess()) {
            showPhoneUseDialog();
        } else {
            showScanFragment();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            AccelerateCleanStore store = AccelerateCleanStore.INSTANCE;
            // When there is no recent update, the full flow runs. Otherwise the stored grade is
            // shown without scanning again.
            if (!store.isRecentlyUpdated(context)) {
                context.startActivity(new Intent(context, LStrongAccelerationActivity.class));
                return;
            }
            PowerAccelerateResult powerAccelerateResult = new PowerAccelerateResult(store.getUpdateGrade(context));
            LOptResultActivity.companion.start(context, powerAccelerateResult);
        }
    }
}
