/*
 * Butterknife click listener for ChooseCityActivity. It is debounced so rapid repeat taps are
 * ignored.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChooseCityClickListener extends DebouncingOnClickListener {
   final ChooseCityActivity_ViewBinding binding;
   final ChooseCityActivity activity;

   ChooseCityClickListener(ChooseCityActivity_ViewBinding binding, ChooseCityActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      // Unlike the other listeners, this one calls onViewClicked without the view, so it serves a
      // single bound view.
      this.activity.onViewClicked();
   }
}
