/*
 * Dialog fragment offering a close action and a continue action. Each action dismisses the dialog,
 * runs an optional callback supplied by the caller and logs an analytics event. initView reads a
 * source string from the arguments and reports a show event with it. Callers set the two listeners
 * before the buttons are tapped, and unset listeners are skipped.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;
import app.analytics.Analytics;
import app.databinding.SingleButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnBreakDialog extends BaseDialogFragment<BaseViewModel, SingleButtonBinding> {
   public String source;
   public Function0<Unit> continueListener;
   public Function0<Unit> closeListener;

   public final Function0<Unit> getContinueListener() {
      return this.continueListener;
   }

   public final void setContinueListener(Function0<Unit> listener) {
      this.continueListener = listener;
   }

   public final Function0<Unit> getCloseListener() {
      return this.closeListener;
   }

   public final void setCloseListener(Function0<Unit> listener) {
      this.closeListener = listener;
   }

   @Override
   public void dismiss() {
      // Skips dismissal when the fragment has no FragmentManager, that is, when it is not
      // attached.
      if (this.getFragmentManager() == null) {
         return;
      }
      super.dismiss();
   }

   @Override
   public int getLayoutId() {
      return R.layout.linkau;
   }

   @Override
   public Class<BaseViewModel> getViewModelClass() {
      return BaseViewModel.class;
   }

   @Override
   public void setupDialog(Dialog dialog) {
   }

   @Override
   public void initView() {
      Bundle arguments = this.getArguments();
      // With no arguments bundle the source is null. With a bundle that lacks the key it is the
      // empty string.
      this.source = arguments == null ? null : arguments.getString("source", "");
      SingleButtonBinding binding = this.getBinding();
      if (binding != null) {
         binding.textView.setOnClickListener(view -> handleCloseClick(this, view));
         binding.actionButton.setOnClickListener(view -> handleContinueClick(this, view));
      }

      Analytics.onEventWithValue("event_return_break_show", "source", this.source);
   }

   public static final void handleCloseClick(ReturnBreakDialog dialog, View view) {
      // Dismisses before invoking the callback, so the listener runs after the dismissal has been
      // requested.
      dialog.dismiss();
      Function0<Unit> listener = dialog.getCloseListener();
      if (listener != null) {
         listener.invoke();
      }

      Analytics.onEvent("event_return_break_close_click");
   }

   public static final void handleContinueClick(ReturnBreakDialog dialog, View view) {
      dialog.dismiss();
      Function0<Unit> listener = dialog.getContinueListener();
      if (listener != null) {
         listener.invoke();
      }

      Analytics.onEvent("event_return_break_continue_click");
   }
}
