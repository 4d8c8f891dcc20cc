/*
 * Forwards each debounced click to DataTextChangeActivity.onViewClicked, passing the view so the
 * activity knows which control fired. The base class drops repeat taps.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DataTextChangeClickListener2 extends DebouncingOnClickListener {
  final DataTextChangeActivity activity;
  final DataTextChangeActivity_ViewBinding binding;
  
  DataTextChangeClickListener2(DataTextChangeActivity_ViewBinding binding, DataTextChangeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
