/*
 * Forwards each debounced click to DistributionFeeActivity.onViewClicked, passing the view so the
 * activity can tell its controls apart. The base class drops rapid repeat taps.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DistributionFeeClickListener2 extends DebouncingOnClickListener {
  final DistributionFeeActivity activity;
  final DistributionFeeActivity_ViewBinding binding;
  
  DistributionFeeClickListener2(DistributionFeeActivity_ViewBinding binding, DistributionFeeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
