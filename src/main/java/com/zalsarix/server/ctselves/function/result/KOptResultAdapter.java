/*
 * Binds ResultItem rows into list cells showing an icon, title, description and button text, and
 * adds ad cells through the layout from getAdLayoutRes. Taps on a row's whole view reach the
 * ItemClickListener given to the constructor through dispatchItemClick, which hands over the bound
 * item.
 */
package com.zalsarix.server.ctselves.function.result;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter;
import com.zalsarix.server.ctselves.utils.ViewExtensionsKt;
import com.smoothandroid.server.ctslink.R;

import app.result.ResultItem;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class KOptResultAdapter extends KBaseAdAdapter<ResultItem> {
   @NonNull
   public final KOptResultAdapter.ItemClickListener listener;

   public KOptResultAdapter(@NonNull KOptResultAdapter.ItemClickListener listener) {
      super();
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   public void onAdapterReady() {
      // Registers view type 1 with the row layout; rows of that type inflate R.layout.linkah.
      this.addItemType(1, R.layout.linkah);
   }

   @NonNull
   public final KOptResultAdapter.ItemClickListener getListener() {
      return this.listener;
   }

   @Override
   public void convertItem(BaseViewHolder helper, @NonNull ResultItem item) {
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      helper.setImageResource(R.id.iv_icon, item.getIconRes());
      helper.setText(R.id.tv_title, item.getTitle());
      helper.setText(R.id.tv_des, item.getDescription());
      helper.setText(R.id.tv_btn, item.getButtonText());
      View itemView = helper.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "helper.itemView");
      ViewExtensionsKt.hideKeyboard(itemView);
      KOptResultAdapter adapter = this;
      // The listener is set again on every bind, so a recycled view always reports the item it
      // shows now, not the one it showed before.
      helper.itemView.setOnClickListener((view) -> {
         KOptResultAdapter.dispatchItemClick(adapter, item, view);
      });
   }

   @Override
   public int getAdLayoutRes() {
      return R.layout.linkae;
   }

   /**
    * Static so the bind lambda can call it with the captured adapter and item; the view argument
    * is not used.
    */
   public static final void dispatchItemClick(@NonNull KOptResultAdapter adapter, @NonNull ResultItem item, View it) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      adapter.getListener().onItemClick(item);
   }

   public interface ItemClickListener {
      void onItemClick(@NonNull ResultItem item);
   }
}
