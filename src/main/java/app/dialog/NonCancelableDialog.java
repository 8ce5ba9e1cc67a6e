/*
 * Dialog fragment that cannot be cancelled by touch or by the back key, and that does no view
 * setup of its own.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;
import app.databinding.BaseProgressBinding;

public final class NonCancelableDialog extends BaseDialogFragment<BaseViewModel, BaseProgressBinding> {
   // consumes every key event except the back key going down
   public static final boolean interceptKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      return keyCode != 4 || event.getAction() != 0;
   }

   @Override
   public int getLayoutId() {
      return R.layout.linkal;
   }

   @Override
   public Class<BaseViewModel> getViewModelClass() {
      return BaseViewModel.class;
   }

   @Override
   public void setupDialog(Dialog dialog) {
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      // Returning true marks a key as handled. The back press that passes through still cannot
      // close the dialog, because setCancelable(false) was applied above.
      dialog.setOnKeyListener((dialogInterface, keyCode, event) -> interceptKey(dialogInterface, keyCode, event));
   }

   @Override
   public void initView() {
   }
}
