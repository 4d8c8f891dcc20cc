/*
 * Debounced click handler that, like AddFullReduceClickListener, routes clicks to
 * AddFullReduceActivity.onViewClicked, so two bound views end up in the same switch.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddFullReduceSecondClickListener extends DebouncingOnClickListener {
  final AddFullReduceActivity_ViewBinding binding;
    final AddFullReduceActivity activity;

  AddFullReduceSecondClickListener(AddFullReduceActivity_ViewBinding binding,AddFullReduceActivity activity) {
      super();
        this.binding = binding;
        this.activity=activity;
    }

  @Override
  public final void doClick(View view) {
      // The view passed through is the clicked one; its id decides the branch in the activity.
      activity.onViewClicked(view);
  }
}
