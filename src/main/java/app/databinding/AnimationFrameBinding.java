/*
 * Holds typed references to two views of a layout bound through the androidx data binding library,
 * for subclasses that pass every view to the constructor by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationFrameBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout flTop;
   @NonNull
   public final ImageView imageView;

   /**
    * Arguments are positional: the second FrameLayout, not outerLayout, becomes flTop, so a
    * subclass must pass its views in exactly this order.
    */
   public AnimationFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout outerLayout, FrameLayout frameLayout, ImageView imageView, LottieAnimationView animationView, ConstraintLayout contentLayout, TextView textView, View otherView) {
      super(bindingComponent, root, localFieldCount);
      this.flTop = frameLayout;
      this.imageView = imageView;
   }
}
