/*
 * Generic DialogFragment base that pairs an inflated data-binding layout with a ViewModel scoped
 * to the fragment. The lifecycle sets the order of work. onCreate applies the style, and
 * onCreateDialog lets the subclass configure the Dialog. onCreateView inflates getLayoutId,
 * obtains the VM and calls initView. onViewCreated then sizes the window at full width and wrapped
 * height, placed at the subclass's gravity. showDialog adds the fragment through the activity's
 * support FragmentManager.
 */
package app.dialog;

import android.view.Gravity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.smoothandroid.server.ctslink.R;

public abstract class BaseDialogFragment<VM extends ViewModel, Binding extends ViewDataBinding> extends DialogFragment {
   public Binding mBinding;
   public VM viewModel;

   public final Binding getBinding() {
      return this.mBinding;
   }

   public final VM getViewModel() {
      return this.viewModel;
   }

   public final void setBinding(Binding binding) {
      this.mBinding = binding;
   }

   public final void setViewModel(VM viewModel) {
      this.viewModel = viewModel;
   }

   public int getGravity() {
      return Gravity.CENTER;
   }

   public abstract int getLayoutId();

   public abstract void setupDialog(Dialog dialog);

   public abstract Class<VM> getViewModelClass();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setStyle(0, R.style.linkj4);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      this.setupDialog(dialog);
      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Binding binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
      this.setBinding(binding);
      // The binding and the view model are both set before initView runs, so subclasses may read
      // either there. The model is held in this fragment's ViewModelStore, so it survives
      // configuration changes.
      VM model = new ViewModelProvider(this).get(this.getViewModelClass());
      this.setViewModel(model);
      this.initView();
      return this.getBinding().getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            this.applyWindowLayout(window);
         }
      }
   }

   public final void applyWindowLayout(Window window) {
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams attributes = window.getAttributes();
      // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the window spans the full width and takes the
      // content's height.
      attributes.width = -1;
      attributes.height = -2;
      attributes.horizontalMargin = 0.0F;
      window.setGravity(this.getGravity());
      window.setAttributes(attributes);
   }

   public final boolean isDialogShowing() {
      Dialog dialog = this.getDialog();
      return dialog == null ? false : dialog.isShowing();
   }

   public abstract void initView();

   public final void showDialog(FragmentActivity activity, String tag) {
      // A null tag falls back to "dialog".
      this.show(activity.getSupportFragmentManager(), tag == null ? "dialog" : tag);
   }

   /**
    * The bit value 2 in defaultsMask marks the tag as omitted, so null is passed and showDialog
    * uses "dialog". For example, mask 2 with tag "x" shows under "dialog", while mask 0 keeps "x".
    * Any non-null superCall throws UnsupportedOperationException.
    */
   public static void showDialogWithDefaults(BaseDialogFragment fragment, FragmentActivity activity, String tag, int defaultsMask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
      }
      fragment.showDialog(activity, (defaultsMask & 2) != 0 ? null : tag);
   }
}
