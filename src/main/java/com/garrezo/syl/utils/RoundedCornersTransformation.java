/*
 * A Glide bitmap transformation that center-crops the source to the target's aspect ratio and
 * paints it into a pooled bitmap with rounded corners. The crop size is worked out first. The
 * radius is then rescaled to crop pixels, and the bitmap shader is shifted so the crop's center
 * lands in the output. Corners whose flag is set are then painted over with square patches of the
 * same image.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

public final class RoundedCornersTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {
  private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
  // 为 true 的角用直角覆盖，不显示圆角
  private boolean topRight;
  private boolean topLeft;
  private boolean bottomRight;
  private float radius;
  private boolean bottomLeft;


  /**
   * Sets both bottom flags and clears the top ones, so transform squares off the two bottom
   * corners and only the top corners stay rounded.
   */
  public final void setBottomCornersOnly() {
    topLeft = false;
    topRight = false;
    bottomLeft = true;
    bottomRight = true;
  }

  public RoundedCornersTransformation(Context context, float radius) {
    this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    this.radius = radius;
  }

  @Override
  public final int hashCode() {
    return com.bumptech.glide.util.Util.hashCode(this.getClass().getName().hashCode(), com.bumptech.glide.util.Util.hashCode(this.radius));
  }

  @Override
  @NonNull
  public final com.bumptech.glide.load.engine.Resource<Bitmap> transform(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.Resource<Bitmap> resource, int outWidth, int outHeight) {
    Bitmap bitmap = resource.get();
    int width;
    int height;
    // 按目标宽高比居中裁剪
    if (outWidth > outHeight) {
      // For a wide target, the crop keeps the full bitmap width and takes a height in the target
      // ratio: bitmap 600x900 with target 300x100 crops to 600x200. If that height would exceed
      // the bitmap, the full height is kept instead: bitmap 1000x300 with target 400x200 gives
      // 600x300.
      float minSide = outHeight;
      float maxSide = outWidth;
      width = bitmap.getWidth();
      height = (int) (bitmap.getWidth() * (minSide / maxSide));
      if (height > bitmap.getHeight()) {
        height = bitmap.getHeight();
        width = (int) (bitmap.getHeight() * (maxSide / minSide));
      }
    } else if (outWidth < outHeight) {
      // A tall target mirrors the wide case, with the roles of width and height swapped.
      float minSide = outWidth;
      float maxSide = outHeight;
      height = bitmap.getHeight();
      width = (int) (bitmap.getHeight() * (minSide / maxSide));
      if (width > bitmap.getWidth()) {
        width = bitmap.getWidth();
        height = (int) (bitmap.getWidth() * (maxSide / minSide));
      }
    } else {
      // A square target uses the shorter bitmap side for both sides.
      width = Math.min(bitmap.getWidth(), bitmap.getHeight());
      height = width;
    }

    // Scales the radius from target pixels to crop pixels: 10 with crop height 500 and target
    // height 200 gives 25. The result is kept in a local, so the field stays the same for the next
    // call.
    float radius = this.radius * ((float) height / (float) outHeight);
    // The output bitmap comes from Glide's pool; if the pool hands back nothing, a new ARGB_8888
    // bitmap of the crop size is made.
    Bitmap outBitmap = this.bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
    if (outBitmap == null) {
      outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(outBitmap);
    Paint paint = new Paint();
    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    // These are half the cut-off size on each axis; in the 1000x300 example offsetX is 200, and
    // translating the shader by minus that centers the crop.
    int offsetX = (bitmap.getWidth() - width) / 2;
    int offsetY = (bitmap.getHeight() - height) / 2;
    if (offsetX != 0 || offsetY != 0) {
      Matrix matrix = new Matrix();
      matrix.setTranslate(-offsetX, -offsetY);
      shader.setLocalMatrix(matrix);
    }

    paint.setShader(shader);
    paint.setAntiAlias(true);
    canvas.drawRoundRect(new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight()), radius, radius, paint);
    if (this.topLeft) {
      // This uses the same paint, so the square patch fills the corner with the matching image
      // pixels rather than a flat color.
      canvas.drawRect(0.0F, 0.0F, radius, radius, paint);
    }

    if (this.topRight) {
      canvas.drawRect(canvas.getWidth() - radius, 0.0F, canvas.getWidth(), radius, paint);
    }

    if (this.bottomLeft) {
      canvas.drawRect(0.0F, (float) canvas.getHeight() - radius, radius, (float) canvas.getHeight(), paint);
    }

    if (this.bottomRight) {
      canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
    }

    // The resource returns the bitmap to the same pool when Glide releases it.
    return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(outBitmap, this.bitmapPool);
  }

  /**
   * Writes the class name, radius and corner flags, so the disk cache key reflects them.
   */
  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((getClass().getName() + radius + topLeft + topRight + bottomLeft + bottomRight).getBytes(com.bumptech.glide.load.Key.CHARSET));
  }

}
