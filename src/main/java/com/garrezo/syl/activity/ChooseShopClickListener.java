/*
 * Butterknife click listener for ChooseShopActivity. It is debounced so rapid repeat taps are
 * ignored.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChooseShopClickListener extends DebouncingOnClickListener {
   final ChooseShopActivity_ViewBinding binding;
   final ChooseShopActivity activity;

   ChooseShopClickListener(ChooseShopActivity_ViewBinding binding, ChooseShopActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      // Passes the clicked view along, so onViewClicked can serve several bound views.
      this.activity.onViewClicked(view);
   }
}
