/*
 * Hosts the power-saving flow as fragments swapped into R.id.container, each under the tag
 * "PowerFragment". init reads the "source" extra, defaulting to "home", and shows the list
 * fragment; showPowerFragment then replaces it with the power fragment. showResult opens the
 * battery result screen and finishes this activity. Because every fragment shares one tag,
 * permission results are forwarded to whichever fragment is current. The launcher opens this
 * screen only when ProgressHelper reports it is enabled; otherwise it goes straight to the result
 * screen.
 */
package com.zalsarix.server.ctselves.function.power;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalsarix.server.ctselves.common.base.BaseBackActivity;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import com.smoothandroid.server.ctslink.R;

import app.progress.ProgressHelper;
import app.databinding.ActivityPowerSavingBinding;
import app.ui.powersaving.BatterySavingResult;
import app.ui.powersaving.PowerSavingFragment;
import app.ui.powersaving.PowerSavingListFragment;
import app.ui.powersaving.ResultAdViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PowerSavingActivity extends BaseBackActivity<ResultAdViewModel, ActivityPowerSavingBinding> {

   /**
    * Lets callers write PowerSavingActivity.Companion.start(...); the static start below delegates
    * to it.
    */
   public static final PowerSavingLauncher Companion = new PowerSavingLauncher((DefaultConstructorMarker) null);

   public static void start(Context context, String source) {
      Companion.start(context, source);
   }

   /**
    * Set once in init before any fragment is shown; showPowerFragment throws if it is still null,
    * so init must run first.
    */
   public String source;

   /**
    * Static so the deferred lambda in showResult can call it with the captured activity; starting
    * the result screen before finish keeps the flow going without a gap.
    */
   public static final void openResultAndFinish(@NonNull PowerSavingActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      LOptResultActivity.companion.start(activity, new BatterySavingResult());
      activity.finish();
   }

   @Override
   public BaseBackActivity.AdIdProvider createAdIdProvider() {
      return KOptResultAdConfig.Companion.getBatterySaving();
   }

   @Override
   public BaseBackActivity.SourceProvider createSourceProvider() {
      return new BatterySavingSource();
   }

   public final void refresh() {
      this.handleBack();
   }

   /**
    * Uses the same tag as showPowerFragment so onRequestPermissionsResult can find the current
    * fragment; commitAllowingStateLoss lets the swap run even after state was saved, at the cost
    * of losing it on restore.
    */
   public final void showFragment(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      fragmentManager
              .beginTransaction()
              .replace(R.id.container, fragment, "PowerFragment")
              .commitAllowingStateLoss();
   }

   public final void showPowerFragment() {
      // Called before the fragment swap each time the power fragment is shown.
      this.scheduleTimeout();
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      int containerId = R.id.container;

      PowerSavingFragment.Factory factory = PowerSavingFragment.FACTORY;
      String source = this.source;
      if (source != null) {
         Fragment fragment = factory.newInstance(source);
         ft.replace(containerId, (Fragment) fragment, "PowerFragment").commitAllowingStateLoss();
      } else {
         // Reached only if init has not yet set source.
         Intrinsics.throwUninitializedPropertyAccessException("source");
         throw null;
      }


   }

   public final void showResult() {
      PowerSavingActivity activity = this;
      this.runOrDeferTask(() -> PowerSavingActivity.openResultAndFinish(activity));
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      // Looks the fragment up by its shared tag, so the list or the power fragment gets the
      // result, whichever is shown; if neither is attached, the result is dropped.
      Fragment fragment = (Fragment) fragmentManager.findFragmentByTag("PowerFragment");
      if (fragment != null) {
         fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
   }

   @Override
   public void init() {
      String source = this.getIntent().getStringExtra("source");
      // A launch without the extra, for example from another caller, is treated as coming from
      // home.
      if (source == null) {
         source = "home";
      }

      this.source = source;
      PowerSavingListFragment.Companion companion = PowerSavingListFragment.Companion;
      if (this.source != null) {
         this.showFragment((Fragment) companion.newInstance(this.source));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("source");
         throw null;
      }
   }

   @Override
   public int getBindLayout() {
      return R.layout.linkt;
   }

   @Override
   public Class<ResultAdViewModel> getViewModelClass() {
      return ResultAdViewModel.class;
   }

   public static final class PowerSavingLauncher {
      public PowerSavingLauncher() {
      }

      public final void start(@NonNull Context context) {
         start(context, "home");
      }

      public final void start(@NonNull Context context, @NonNull String source) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(source, "source");
         // When the flag is off the power-saving screen is bypassed and the user sees the battery
         // result directly.
         if (ProgressHelper.INSTANCE.isEnabled()) {
            Intent intent = new Intent(context, PowerSavingActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
         } else {
            LOptResultActivity.companion.start(context, new BatterySavingResult());
         }

      }

      // Falls back to the "home" source when the caller passed none.
      public static void start$default(com.zalsarix.server.ctselves.function.power.PowerSavingActivity.PowerSavingLauncher launcher, Context context, String source, int mask, Object marker) {
         // Bit 2 marks the second argument, source, as omitted.
         if ((mask & 2) != 0) {
            source = "home";
         }

         launcher.start(context, source);
      }

      /**
       * The marker argument is ignored; it only tells this constructor apart from the no-argument
       * one.
       */
      public PowerSavingLauncher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
