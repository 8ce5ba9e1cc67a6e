/*
 * Binds a layout whose SmartRefreshLayout root holds an AppBarLayout, a HomeHeaderView, a
 * RecyclerView and a HomeWifiListStateView, passing all five to HomeBinding. mapBindings puts the
 * root in slot 0 and the four ids from sViewsWithIds in slots 1 to 4. No separate root field is
 * declared here. The only state is a dirty flag, set on construction and cleared when
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalsarix.server.ctselves.function.home.widget.HomeHeaderView;
import com.zalsarix.server.ctselves.function.home.widget.HomeWifiListStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smoothandroid.server.ctslink.R;

public class HomeRefreshBinding extends HomeBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public HomeRefreshBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // Size 5 is the root plus four registered ids; keep it one above the largest index in
      // sViewsWithIds.
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
   }

   public HomeRefreshBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 0 is cast to SmartRefreshLayout, so the layout root must be that type or the cast
      // throws ClassCastException when the binding is built.
      super(component, view, 0, (AppBarLayout)bindings[1], (HomeHeaderView)bindings[2], (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[0], (HomeWifiListStateView)bindings[4]);
      this.mDirtyFlags = -1L;
      // The root view is the refresh layout held by HomeBinding
      this.refreshLayout.setTag(null);
      this.setRootTag(view);
      // Leaves mDirtyFlags at 1, so hasPendingBindings returns true from construction until the
      // first executeBindings.
      this.invalidateAll();
   }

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
      sViewsWithIds.put(R.id.app_bar, 1);
      sViewsWithIds.put(R.id.header_view, 2);
      sViewsWithIds.put(R.id.recycler_view, 3);
      sViewsWithIds.put(R.id.wifi_state, 4);
   }
}
