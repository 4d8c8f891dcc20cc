/*
 * Forwards each debounced click to EditPersonActivity.onViewClicked with the clicked view, so the
 * activity can branch per control. Rapid repeat taps are dropped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditPersonClickListener1 extends DebouncingOnClickListener {
  final EditPersonActivity activity;
  final EditPersonActivity_ViewBinding binding;
  
  EditPersonClickListener1(EditPersonActivity_ViewBinding binding, EditPersonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
