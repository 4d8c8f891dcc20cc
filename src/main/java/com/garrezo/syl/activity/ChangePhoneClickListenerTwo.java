/*
 * Second Butterknife click listener for ChangePhoneActivity. It is debounced so rapid repeat taps
 * are ignored.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChangePhoneClickListenerTwo extends DebouncingOnClickListener {
   final ChangePhoneActivity_ViewBinding binding;
   final ChangePhoneActivity activity;

   ChangePhoneClickListenerTwo(ChangePhoneActivity_ViewBinding binding, ChangePhoneActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      // Passes the clicked view to the same onViewClicked method the other listener uses. That
      // method is where the views are told apart.
      this.activity.onViewClicked(view);
   }
}
