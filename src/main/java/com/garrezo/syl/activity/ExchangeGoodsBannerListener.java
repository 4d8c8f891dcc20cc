package com.garrezo.syl.activity;

final class ExchangeGoodsBannerListener implements com.youth.banner.a.a_2 {
  ExchangeGoodsBannerListener(ExchangeGoodsActivity activity) {
    this.activity = activity;
  }
  
  final ExchangeGoodsActivity activity;
  
  /**
   * The body is empty, so this event has no effect.
   */
  @Override
  public final void a(int paramInt) {}
}
