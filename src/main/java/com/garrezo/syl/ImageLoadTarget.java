package com.garrezo.syl;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrezo.syl.widget.ImageViewTarget;

/**
 * Completion target for remote images. It keeps what is needed to load the same URL into the view.
 */
final class ImageLoadTarget
  extends com.bumptech.glide.f.a.f
{
  final RichImageLoader parent;
  final int height;
  final ImageView imageView;
  final String imageUrl;
  final com.bumptech.glide.f.e options;

  ImageLoadTarget(RichImageLoader parent, int height, ImageView imageView, String imageUrl, com.bumptech.glide.f.e options)
  {
    this.parent = parent;
    this.height = height;
    this.imageView = imageView;
    this.imageUrl = imageUrl;
    this.options = options;
  }

  @Override
  public final void a(@NonNull Object resource)
  {
    // The fetched resource is not used; the URL is loaded again with the same options.
    if (this.height > 0)
    {
      // Uses the same sizing as the local-path branch of RichImageLoader.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, this.height);
      layoutParams.bottomMargin = 10;
      this.imageView.setLayoutParams(layoutParams);
      com.bumptech.glide.c_2.b(this.parent.application.getApplicationContext()).d().a(this.imageUrl).a(this.options).a(this.imageView);
      return;
    }
    com.bumptech.glide.c_2.b(this.parent.application.getApplicationContext()).d().a(this.imageUrl).a(this.options).a(new ImageViewTarget(this.imageView));
  }
}
