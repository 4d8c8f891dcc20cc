package com.garrezo.syl.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.g_2;

/**
 * matisse选择图片时加载图片
 */

public final class MatisseGlideLoader implements com.zhihu.matisse.a.a_2 {

  /**
   * @param context     application context
   * @param resize      resize the image to a fixed size
   * @param placeholder placeholder drawable
   * @param imageView   image view
   * @param uri         the uri of the image to be loaded
   */
  @Override
  public final void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    // Both thumbnail variants build the same request: a square of resize by resize, with the
    // placeholder shown until the image arrives. Keep the two in step.
    com.bumptech.glide.c_2.b(context)
        .d()
        .a(uri)
        .a(new com.bumptech.glide.f.e().a(placeholder).a(resize, resize).i())
        .a(imageView);
  }

  @Override
  public final void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    com.bumptech.glide.c_2.b(context)
        .d()
        .a(uri)
        .a(new com.bumptech.glide.f.e().a(placeholder).a(resize, resize).i())
        .a(imageView);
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
  public final void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    // Full images take a separate width and height and load at high priority.
    com.bumptech.glide.c_2.b(context)
        .a(uri)
        .a(new com.bumptech.glide.f.e().a(resizeX, resizeY).a(g_2.HIGH).k())
        .a(imageView);
  }

  @Override
  public final void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    // Uses the same sizing and priority as above, but is built from a different request chain.
    com.bumptech.glide.c_2.b(context)
        .e()
        .a(uri)
        .a(new com.bumptech.glide.f.e().a(resizeX, resizeY).a(g_2.HIGH))
        .a(imageView);
  }

}
