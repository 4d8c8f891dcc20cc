/*
 * Forwards each debounced click to ExchangeDetailActivity.onViewClicked. That method takes no view
 * argument, so every bound control triggers the same action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ExchangeDetailClickListener extends DebouncingOnClickListener {
  final ExchangeDetailActivity activity;
  final ExchangeDetailActivity_ViewBinding binding;
  
  ExchangeDetailClickListener(ExchangeDetailActivity_ViewBinding binding, ExchangeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked();
  }
}
