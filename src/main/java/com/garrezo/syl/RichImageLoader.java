package com.garrezo.syl;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrezo.syl.widget.ImageViewTarget;

/**
 * Loads images for the rich-text view with one shared set of Glide options and a failure image.
 */
final class RichImageLoader
  implements com.sendtion.xrichtext.IImageLoader
{
  final MyApplication application;

  RichImageLoader(MyApplication application)
  {
    this.application = application;
  }

  @Override
  public final void loadImage(String imagePath, ImageView imageView, int imageHeight)
  {
    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
    options.placeholder(R.mipmap.img_load_fail);
    options.error(R.mipmap.img_load_fail);
    options.dontAnimate();
    options.centerCrop();
    Log.e("---", "imageHeight: " + imageHeight);
    if ((imagePath.startsWith("http://")) || (imagePath.startsWith("https://")))
    {
      // Remote images go through ImageLoadTarget, which sizes the view and loads the image again
      // once fetched.
      com.bumptech.glide.Glide.with(this.application.getApplicationContext()).asBitmap().load(imagePath).into(new ImageLoadTarget(this, imageHeight, imageView, imagePath, options));
      return;
    }
    if (imageHeight > 0)
    {
      // -1 is MATCH_PARENT, giving full width, a fixed height and a 10 px bottom margin.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, imageHeight);
      layoutParams.bottomMargin = 10;
      imageView.setLayoutParams(layoutParams);
      com.bumptech.glide.Glide.with(this.application.getApplicationContext()).asBitmap().load(imagePath).apply(options).into(imageView);
      return;
    }
    // A height of 0 or less leaves layout to ImageViewTarget.
    com.bumptech.glide.Glide.with(this.application.getApplicationContext()).asBitmap().load(imagePath).apply(options).into(new ImageViewTarget(imageView));
  }
}
