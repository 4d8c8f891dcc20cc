/*
 * Image loader for the banner. It turns each banner item into a full URL through
 * ImageUrlUtils.getImageUrl and lets Glide load it into the banner's ImageView, using the context
 * the banner passes rather than the stored activity.
 */
package com.garrezo.syl.activity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrezo.syl.utils.ImageUrlUtils;
import com.youth.banner.loader.ImageLoader;

final class ExchangeGoodsImageLoader extends ImageLoader {
  ExchangeGoodsImageLoader(ExchangeGoodsActivity activity) {
    this.activity = activity;
  }
  
  final ExchangeGoodsActivity activity;
  
  @Override
  public final void displayImage(Context paramContext, Object paramObject, ImageView paramImageView) {
    String url = ImageUrlUtils.getImageUrl(paramObject.toString());
    Glide.with(paramContext).load(url).into(paramImageView);
  }
}
