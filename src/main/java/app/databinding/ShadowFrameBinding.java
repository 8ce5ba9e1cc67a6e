/*
 * Binds a layout whose FrameLayout root contains a view with the id shadow, passing that view to
 * PlaceholderBinding and keeping the root as frameLayout. mapBindings fills a two-slot array with
 * the root at 0 and the shadow view at 1. No variables or observable fields are bound, so the only
 * state is a dirty flag set at construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class ShadowFrameBinding extends PlaceholderBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final FrameLayout frameLayout;
   public long mDirtyFlags;

   public ShadowFrameBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
   }

   public ShadowFrameBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Cast to plain View, so the shadow element may be any view type in the layout.
      super(component, view, 0, (View)bindings[1]);
      this.mDirtyFlags = -1L;
      this.frameLayout = (FrameLayout)bindings[0];
      this.frameLayout.setTag(null);
      this.setRootTag(view);
      // Invalidating here makes the binding report pending work until its first executeBindings
      // run.
      this.invalidateAll();
   }

   /**
    * Returns false for every field: the super call registered zero local fields, so nothing is
    * observed that could trigger a rebind.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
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
      sViewsWithIds.put(R.id.shadow, 1);
   }
}
