/*
 * Keeps the KBaseRecyclerView of a layout that also contains a Lottie animation view, so
 * subclasses can reach it as a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.KBaseRecyclerView;

public abstract class LottieRecyclerBinding extends ViewDataBinding {
   @NonNull
   public final KBaseRecyclerView recyclerView;

   /**
    * Subclasses pass the animation view first and the recycler view second.
    */
   public LottieRecyclerBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, KBaseRecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
   }
}
