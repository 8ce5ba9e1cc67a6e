/*
 * Exposes an ImageView, a LinearLayout, a title bar and a TextView of a bound layout to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public abstract class TitleBarBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final LinearLayout linearLayout;
   @NonNull
   public final LCommonTitleBar titleBar;
   @NonNull
   public final TextView textView;

   /**
    * The stored LinearLayout is the third argument, after infoLayout, and the stored TextView is
    * the last, after firstLineView and secondLineView; SettingBinding relies on this order when it
    * passes its slots.
    */
   public TitleBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout infoLayout, LinearLayout linearLayout, LCommonTitleBar titleBar, TextView firstLineView, TextView secondLineView, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.linearLayout = linearLayout;
      this.titleBar = titleBar;
      this.textView = textView;
   }
}
