/*
 * Forwards each debounced click to DataModificationuActivity.onViewClicked with the clicked view,
 * so the activity can tell its controls apart. The base class drops rapid repeat taps.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DataModificationuClickListener2 extends DebouncingOnClickListener {
  final DataModificationuActivity activity;
  final DataModificationuActivity_ViewBinding binding;
  
  DataModificationuClickListener2(DataModificationuActivity_ViewBinding binding, DataModificationuActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
