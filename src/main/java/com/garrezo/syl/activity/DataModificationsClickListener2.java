/*
 * Forwards each debounced click to DataModificationsActivity.onViewClicked with the clicked view,
 * so the activity can tell its controls apart. The base class drops rapid repeat taps.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DataModificationsClickListener2 extends DebouncingOnClickListener {
  final DataModificationsActivity activity;
  final DataModificationsActivity_ViewBinding binding;
  
  DataModificationsClickListener2(DataModificationsActivity_ViewBinding binding, DataModificationsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
