/*
 * Debounced Butter Knife click listener whose doClick hands the tapped view to
 * PayResultActivity.onViewClicked; it keeps the binding and the activity it was given.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayResultBindingListener3 extends DebouncingOnClickListener {
   final PayResultActivity_ViewBinding binding;
   final PayResultActivity activity;

   PayResultBindingListener3(PayResultActivity_ViewBinding binding, PayResultActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      activity.onViewClicked(view);
   }
}
