/*
 * Debounced click handler that sends each click on a bound view to
 * AddFullReduceActivity.onViewClicked, which picks the action by the view's id.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddFullReduceClickListener extends DebouncingOnClickListener {
  final AddFullReduceActivity_ViewBinding binding;
    final AddFullReduceActivity activity;

  AddFullReduceClickListener(AddFullReduceActivity_ViewBinding binding,AddFullReduceActivity activity) {
      super();
        this.binding = binding;
        this.activity=activity;
    }

  @Override
  public final void doClick(View view) {
      // The binding object is stored but never read here; the activity alone handles the click.
      activity.onViewClicked(view);
  }
}
