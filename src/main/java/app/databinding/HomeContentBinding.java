/*
 * Exposes the views of a bound layout, among them two Lottie animation views, a NoScrollableView,
 * six tool entry views and several text and image views, to a subclass that passes them to the
 * constructor. This class only stores references; view lookup and any binding logic belong to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.home.widget.NoScrollableView;

public abstract class HomeContentBinding extends ViewDataBinding {
   @NonNull
   public final LottieAnimationView animationView;
   @NonNull
   public final ImageView ivSet;
   @NonNull
   public final ImageView imageView2;
   @NonNull
   public final ImageView imageView3;
   @NonNull
   public final LinearLayout linearLayout;
   @NonNull
   public final RelativeLayout relativeLayout;
   @NonNull
   public final RelativeLayout relativeLayout2;
   @NonNull
   public final LottieAnimationView loadingAnimation;
   @NonNull
   public final NoScrollableView scrollableView;
   @NonNull
   public final View spacerView1;
   /**
    * Typed only as View, so callers must cast it before using any widget-specific method.
    */
   @NonNull
   public final View toolCameraCheck;
   @NonNull
   public final View toolGarbage;
   @NonNull
   public final View toolNetFlow;
   @NonNull
   public final View toolNetSpeed;
   @NonNull
   public final View toolSavePower;
   @NonNull
   public final View toolWifiManage;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView textView3;
   @NonNull
   public final TextView textView4;
   @NonNull
   public final TextView wifiStateButton;
   @NonNull
   public final TextView textView6;

   /**
    * Parameters are positional and their names differ from the fields: imageView becomes ivSet,
    * spacerView2 to spacerView7 become toolCameraCheck, toolGarbage, toolNetFlow, toolNetSpeed,
    * toolSavePower and toolWifiManage in that order, and textView5 becomes wifiStateButton. All
    * seven spacer arguments share the type View, so swapping two still compiles but wires the
    * wrong view.
    */
   public HomeContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RelativeLayout relativeLayout, LottieAnimationView animationView, NoScrollableView scrollableView, View spacerView1, View spacerView2, View spacerView3, View spacerView4, View spacerView5, View spacerView6, View spacerView7, TextView labelView, LinearLayout linearLayout, LottieAnimationView loadingAnimation, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
      super(bindingComponent, root, localFieldCount);
      this.ivSet = imageView;
      this.relativeLayout = relativeLayout;
      this.animationView = animationView;
      this.scrollableView = scrollableView;
      this.spacerView1 = spacerView1;
      this.toolCameraCheck = spacerView2;
      this.toolGarbage = spacerView3;
      this.toolNetFlow = spacerView4;
      this.toolNetSpeed = spacerView5;
      this.toolSavePower = spacerView6;
      this.toolWifiManage = spacerView7;
      this.linearLayout = linearLayout;
      this.loadingAnimation = loadingAnimation;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.relativeLayout2 = relativeLayout2;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.wifiStateButton = textView5;
      this.textView6 = textView6;
   }
}
