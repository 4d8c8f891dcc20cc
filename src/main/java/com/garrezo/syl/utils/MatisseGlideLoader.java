package com.garrezo.syl.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

/**
 * matisse选择图片时加载图片
 */

public final class MatisseGlideLoader implements com.zhihu.matisse.engine.ImageEngine {

  /**
   * @param context     application context
   * @param resize      resize the image to a fixed size
   * @param placeholder placeholder drawable
   * @param imageView   image view
   * @param uri         the uri of the image to be loaded
   */
  @Override
  public final void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    // Both thumbnail variants build the same request: a square of resize by resize, with the
    // placeholder shown until the image arrives. Keep the two in step.
    com.bumptech.glide.Glide.with(context)
        .asBitmap()
        .load(uri)
        .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholder).override(resize, resize).centerCrop())
        .into(imageView);
  }

  @Override
  public final void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    com.bumptech.glide.Glide.with(context)
        .asBitmap()
        .load(uri)
        .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholder).override(resize, resize).centerCrop())
        .into(imageView);
  }

  /**
   * Load a image to the resized size.
   *
   * @param context   application context
   * @param resizeX   resize width
   * @param resizeY   resize height
   * @param imageView image view
   * @param uri       the uri of the image to be loaded
   */
  @Override
  public final void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    // Full images take a separate width and height and load at high priority.
    com.bumptech.glide.Glide.with(context)
        .load(uri)
        .apply(new com.bumptech.glide.request.RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
        .into(imageView);
  }

  @Override
  public final void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    // Uses the same sizing and priority as above, but is built from a different request chain.
    com.bumptech.glide.Glide.with(context)
        .asGif()
        .load(uri)
        .apply(new com.bumptech.glide.request.RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH))
        .into(imageView);
  }
}
