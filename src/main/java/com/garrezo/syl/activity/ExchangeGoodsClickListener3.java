/*
 * Forwards each debounced click to ExchangeGoodsActivity.onViewClicked with the tapped view,
 * letting the activity choose the action. Rapid repeat taps are dropped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ExchangeGoodsClickListener3 extends DebouncingOnClickListener {
  final ExchangeGoodsActivity activity;
  final ExchangeGoodsActivity_ViewBinding binding;
  
  ExchangeGoodsClickListener3(ExchangeGoodsActivity_ViewBinding binding, ExchangeGoodsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
