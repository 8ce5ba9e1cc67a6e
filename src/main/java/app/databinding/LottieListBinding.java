/*
 * Binds a layout with a LinearLayout root, a LottieAnimationView and a KBaseRecyclerView, handing
 * the animation and list views to LottieRecyclerBinding. The views come from a three-slot array
 * that mapBindings builds from the root and the two ids in sViewsWithIds. No variables are bound;
 * mDirtyFlags just tracks whether the rebind requested in the constructor is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.KBaseRecyclerView;
import com.smoothandroid.server.ctslink.R;

public class LottieListBinding extends LottieRecyclerBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final LinearLayout rootLayout;
   public long mDirtyFlags;

   public LottieListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   public LottieListBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 1 (lottie) and slot 2 (recycler_view) must match the numbers in sViewsWithIds; a
      // mismatch fails these casts when the binding is built.
      super(component, view, 0, (LottieAnimationView)bindings[1], (KBaseRecyclerView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the root's plain tag once the view tree has been mapped; setRootTag then attaches
      // this binding to the same view.
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.lottie, 1);
      sViewsWithIds.put(R.id.recycler_view, 2);
   }
}
