/*
 * Forwards each debounced click to EvaluateActivity.onViewClicked with the clicked view, so the
 * activity can branch per control. Rapid repeat taps are dropped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EvaluateClickListener1 extends DebouncingOnClickListener {
  final EvaluateActivity activity;
  final EvaluateActivity_ViewBinding binding;
  
  EvaluateClickListener1(EvaluateActivity_ViewBinding binding, EvaluateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
