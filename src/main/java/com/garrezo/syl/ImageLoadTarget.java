package com.garrezo.syl;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrezo.syl.widget.ImageViewTarget;

/**
 * Completion target for remote images. It keeps what is needed to load the same URL into the view.
 */
final class ImageLoadTarget
  extends com.bumptech.glide.request.target.SimpleTarget
{
  final RichImageLoader parent;
  final int height;
  final ImageView imageView;
  final String imageUrl;
  final com.bumptech.glide.request.RequestOptions options;

  ImageLoadTarget(RichImageLoader parent, int height, ImageView imageView, String imageUrl, com.bumptech.glide.request.RequestOptions options)
  {
    this.parent = parent;
    this.height = height;
    this.imageView = imageView;
    this.imageUrl = imageUrl;
    this.options = options;
  }

  @Override
  public final void onResourceReady(@NonNull Object resource, com.bumptech.glide.request.transition.Transition transition)
  {
    // The fetched resource is not used; the URL is loaded again with the same options.
    if (this.height > 0)
    {
      // Uses the same sizing as the local-path branch of RichImageLoader.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, this.height);
      layoutParams.bottomMargin = 10;
      this.imageView.setLayoutParams(layoutParams);
      com.bumptech.glide.Glide.with(this.parent.application.getApplicationContext()).asBitmap().load(this.imageUrl).apply(this.options).into(this.imageView);
      return;
    }
    com.bumptech.glide.Glide.with(this.parent.application.getApplicationContext()).asBitmap().load(this.imageUrl).apply(this.options).into(new ImageViewTarget(this.imageView));
  }
}
