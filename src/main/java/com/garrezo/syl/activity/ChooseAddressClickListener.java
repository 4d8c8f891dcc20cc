/*
 * Butterknife click listener for ChooseAdressActivity. It is debounced so rapid repeat taps are
 * ignored.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChooseAddressClickListener extends DebouncingOnClickListener {
   final ChooseAdressActivity_ViewBinding binding;
   final ChooseAdressActivity activity;

   ChooseAddressClickListener(ChooseAdressActivity_ViewBinding binding, ChooseAdressActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      // Passes the clicked view along, so one onViewClicked method handles all bound views.
      this.activity.onViewClicked(view);
   }
}
