/*
 * Second debounced Butterknife click listener for ChangeSpecialActivity. It sends its view to the
 * same handler as the first.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChangeSpecialClickListenerTwo extends DebouncingOnClickListener {
   final ChangeSpecialActivity_ViewBinding binding;
   final ChangeSpecialActivity activity;

   ChangeSpecialClickListenerTwo(ChangeSpecialActivity_ViewBinding binding, ChangeSpecialActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      // The view argument is passed through untouched, so onViewClicked receives whichever bound
      // view was tapped.
      this.activity.onViewClicked(view);
   }
}
