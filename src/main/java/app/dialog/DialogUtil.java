/*
 * Static helpers that show and dismiss dialogs while guarding against a missing window, an
 * attached dialog whose hosting Activity is gone or finishing, and any exception from the platform
 * calls. After a dismissal, the singleton's destroy method detaches the four listeners. Logging
 * runs only when the DEBUG constant is true, and it is false.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.Window;

public final class DialogUtil {
   public static final boolean DEBUG = false;
   public static final DialogUtil INSTANCE;
   public static final String TAG;

   static {
      INSTANCE = new DialogUtil();
      TAG = DEBUG ? "DialogUtil" : "";
   }

   public final void destroy(Dialog dialog) {
      if (DEBUG) {
         Log.d(TAG, "destroy() called with: dialog = [" + dialog + ']');
      }

      if (dialog != null) {
         // Clearing the listeners drops the dialog's references to the callers' callbacks.
         dialog.setOnDismissListener(null);
         dialog.setOnShowListener(null);
         dialog.setOnKeyListener(null);
         dialog.setOnCancelListener(null);
      }
   }

   public static final void dismissDialog(Dialog dialog) {
      if (DEBUG) {
         Log.d(TAG, "dismissDialog() called with: dialog = [" + dialog + ']');
      }

      if (dialog == null) {
         return;
      }

      try {
         Window window = dialog.getWindow();
         // attached dialog window type: the hosting activity must still be alive
         if (window.getAttributes().type == 1003) {
            Context context = dialog.getContext();
            if (context instanceof ContextWrapper) {
               // Unwraps one level only. A context wrapped twice is not seen as an Activity, so
               // the finishing check is passed over and dismissal proceeds.
               context = ((ContextWrapper) context).getBaseContext();
            }

            if (context instanceof Activity && ((Activity) context).isFinishing()) {
               return;
            }
         }

         // Listeners are cleared only when a dismiss actually happened. A dialog that is already
         // hidden is left untouched.
         if (dialog.isShowing()) {
            dialog.dismiss();
            INSTANCE.destroy(dialog);
         }
      } catch (Throwable e) {
      }
   }

   public static final boolean showDialog(Dialog dialog) {
      if (DEBUG) {
         Log.d(TAG, "showDialog() called with: dialog = [" + dialog + ']');
      }

      boolean shown = false;
      if (dialog == null) {
         return false;
      }

      try {
         if (dialog.getWindow() == null) {
            return false;
         }

         Window window = dialog.getWindow();
         // attached dialog window type: needs a live hosting activity
         if (window.getAttributes().type == 1003) {
            Context context = dialog.getContext();
            if (context instanceof ContextWrapper) {
               context = ((ContextWrapper) context).getBaseContext();
            }

            // Unlike dismissDialog, showing an attached dialog refuses a context that is not an
            // Activity outright.
            if (!(context instanceof Activity)) {
               return false;
            }

            if (((Activity) context).isFinishing()) {
               return false;
            }
         }

         if (dialog.isShowing()) {
            return false;
         }

         dialog.show();
         shown = true;
      } catch (Throwable e) {
      }
      // True only when show() was called and returned without throwing. Every early exit reports
      // false.
      return shown;
   }
}
