package com.garrezo.syl.activity;

/**
 * Banner click listener for the goods images. Its OnBannerClick body is empty, so tapping an image
 * does nothing.
 */
final class ExchangeGoodsBannerListener implements com.youth.banner.listener.OnBannerClickListener {
  ExchangeGoodsBannerListener(ExchangeGoodsActivity activity) {
    this.activity = activity;
  }
  
  final ExchangeGoodsActivity activity;
  
  @Override
  public final void OnBannerClick(int paramInt) {}
}
