/*
 * Second debounced Butterknife click listener for ChooseMineActivity. It sends its view to the
 * same handler.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChooseMineClickListenerTwo extends DebouncingOnClickListener {
   final ChooseMineActivity_ViewBinding binding;
   final ChooseMineActivity activity;

   ChooseMineClickListenerTwo(ChooseMineActivity_ViewBinding binding, ChooseMineActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      // The tapped view is forwarded unchanged, so the activity's handler tells the bound views
      // apart.
      this.activity.onViewClicked(view);
   }
}
