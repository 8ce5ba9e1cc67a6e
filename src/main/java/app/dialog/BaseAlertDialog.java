/*
 * Wraps an AppCompat AlertDialog whose view is a shared frame layout, into which subclasses place
 * their own content. The constructor builds the dialog, sets the dim amount, inflates the frame
 * and installs the click and show listeners. showDialog goes through DialogUtil and then stretches
 * the window to full screen with an empty background. dismissSafely, and a tap on the divider
 * view, close it through DialogUtil. Subclasses hook in through onShow and
 * isCancelableOnTouchOutside.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.smoothandroid.server.ctslink.R;

import app.databinding.ContentFrameBinding;

public abstract class BaseAlertDialog {
   public AlertDialog dialog;
   public Context context;
   public ContentFrameBinding binding;

   /**
    * Called from the base constructor, so any subclass fields assigned in a subclass constructor
    * are still unset here. The returned view is added to the frame container.
    */
   public abstract View createContentView(ViewGroup container);

   public BaseAlertDialog(Context mContext) {
      this.context = mContext;
      this.dialog = new AlertDialog.Builder(mContext).create();
      if (this.dialog.getWindow() != null) {
         Window window = this.dialog.getWindow();
         window.setDimAmount(this.getDimAmount());
         if (this.getFullscreen()) {
            window = this.dialog.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
         }
      }

      this.dialog.setOnShowListener(dialogInterface -> handleShow(this, dialogInterface));
      this.dialog.setCanceledOnTouchOutside(this.isCancelableOnTouchOutside());
      this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.linkav, null, false);
      // The divider serves as the outside area: a tap there dismisses only when
      // isCancelableOnTouchOutside returns true.
      this.binding.divider.setOnClickListener(view -> handleOutsideClick(this, view));
      // swallow clicks on the content container
      this.binding.frameLayout.setOnClickListener(view -> ignoreClick(view));
      View contentView = this.createContentView(this.binding.frameLayout);
      this.binding.frameLayout.addView(contentView);
      this.dialog.setView(this.binding.getRoot());
      // Turns off the platform's touch-outside cancel set above, leaving the divider listener as
      // the only way an outside tap closes the dialog.
      this.dialog.setCanceledOnTouchOutside(false);
   }

   public final float getDimAmount() {
      return 0.7F;
   }

   public boolean isCancelableOnTouchOutside() {
      return true;
   }

   public final boolean getFullscreen() {
      return false;
   }

   public final ContentFrameBinding getBinding() {
      return this.binding;
   }

   public void onShow(DialogInterface dialogInterface) {
   }

   public final int getWindowAnimations() {
      return R.style.linkj5;
   }

   /**
    * Does nothing when the dialog is absent or hidden. State and argument errors raised during
    * dismissal are swallowed.
    */
   public void dismissSafely() {
      if (this.dialog != null && this.dialog.isShowing()) {
         try {
            DialogUtil.dismissDialog(this.dialog);
         } catch (IllegalStateException | IllegalArgumentException e) {
         }
      }
   }

   public final void showDialog() {
      AlertDialog dialog = this.dialog;
      if (dialog != null) {
         DialogUtil.showDialog(dialog);
         // Styles the window after the show attempt, whether or not DialogUtil reported the dialog
         // as shown.
         this.applyWindowStyle();
      }
   }

   public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
      this.dialog.setOnDismissListener(listener);
   }

   public final boolean isDialogShowing() {
      return this.dialog != null && this.dialog.isShowing();
   }

   public final Context getContext() {
      return this.context;
   }

   public final AlertDialog getDialog() {
      return this.dialog;
   }

   public final void applyWindowStyle() {
      if (this.dialog != null) {
         // Skips styling when the context is an Activity that is finishing. Contexts that are not
         // Activities are always styled.
         if (!(this.context instanceof Activity) || !((Activity) this.context).isFinishing()) {
            Window window = this.dialog.getWindow();
            if (window == null) {
               return;
            }

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            // -1 is MATCH_PARENT, so the window fills the screen in both directions. The empty
            // ColorDrawable below replaces the default dialog background.
            params.width = -1;
            params.height = -1;
            window.setAttributes(params);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable());
            if (this.getWindowAnimations() != 0) {
               Window animatedWindow = this.dialog.getWindow();
               animatedWindow.setWindowAnimations(this.getWindowAnimations());
            }
         }
      }
   }

   public final void setKeyListener() {
      // Takes effect only when a subclass calls it. From then on the back key is reported as
      // handled, so it never reaches the dialog's cancel handling.
      this.dialog.setOnKeyListener((dialogInterface, keyCode, event) -> isBackKey(dialogInterface, keyCode, event));
   }

   // consumes the back key
   public static final boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      return keyCode == 4;
   }

   public static final void ignoreClick(View view) {
   }

   public static final void handleShow(BaseAlertDialog alertDialog, DialogInterface dialogInterface) {
      alertDialog.onShow(dialogInterface);
   }

   public static final void handleOutsideClick(BaseAlertDialog alertDialog, View view) {
      if (alertDialog.isCancelableOnTouchOutside()) {
         alertDialog.dismissSafely();
      }
   }
}
