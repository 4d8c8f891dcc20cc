/*
 * A star rating bar that draws starCount square stars in one row, full up to the integer rating
 * and empty after it. onMeasure fixes the star size and renders each drawable into a bitmap of
 * that size, and onDraw paints those bitmaps. When touch is enabled, it sets the rating from the
 * finger's x position and can show a half star for a small remainder.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrezo.syl.R;

public class YStarView extends View {
    private int remainder;
    private int starWidth;
    private int starCount;
    private int rating;
    private boolean halfEnabled;
    private boolean changeEnabled;
    private Bitmap fullStarBitmap;
    private Bitmap emptyStarBitmap;
    private Bitmap halfStarBitmap;
    private Drawable fullStarDrawable;
    private Drawable emptyStarDrawable;
    private Drawable halfStarDrawable;
    private Paint paint;

    public YStarView(Context context) {
        super(context);
    }

    public YStarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public YStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Stars are sized to fit both height and width: a width of 500 and height of 60 with 5
        // stars give 60-pixel stars, while a width of 200 gives 40-pixel stars.
        if (width > starCount * height) {
            starWidth = height;
        } else {
            starWidth = width / starCount;
        }

        // The bitmaps are rebuilt on every measure pass so they match starWidth.
        fullStarBitmap = createStarBitmap(fullStarDrawable, starWidth);
        emptyStarBitmap = createStarBitmap(emptyStarDrawable, starWidth);
        halfStarBitmap = createStarBitmap(halfStarDrawable, starWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < starCount; ++i) {
            if (rating > i) {
                canvas.drawBitmap(fullStarBitmap, starWidth * i, 0, paint);
            } else if (halfEnabled && halfStarBitmap != null && remainder < 40 && remainder > 5 && rating == i) {
                canvas.drawBitmap(halfStarBitmap, starWidth * i, 0, paint);
            } else {
                canvas.drawBitmap(emptyStarBitmap, starWidth * i, 0, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (changeEnabled) {
            int x = (int) event.getX();
            if (x < 0) {
                x = 0;
            }

            if (x > getMeasuredWidth()) {
                x = getMeasuredWidth();
            }

            // With 60-pixel stars, x 150 gives rating 2 and remainder 30, which shows the third
            // star as a half when enabled; x 170 leaves 50, which rounds up to rating 3.
            rating = x / starWidth;
            remainder = x % starWidth;
            // The thresholds are in pixels, not fractions of the star width.
            if (remainder > 40) {
                ++rating;
            }

            invalidate();
            // Returning true keeps move events coming to this view, so dragging updates the rating
            // continuously.
            return true;
        }

        return false;
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        rating = 0;
        starCount = 5;
        changeEnabled = false;
        halfEnabled = false;
        fullStarDrawable = getResources().getDrawable(R.mipmap.star_yellow);
        emptyStarDrawable = getResources().getDrawable(R.mipmap.star_gray);
    }

    private static Bitmap createStarBitmap(Drawable drawable, int width) {
        if (drawable == null) {
            return null;
        }

        // The drawable is stretched into a width-by-width square whatever its own size; a null
        // drawable yields a null bitmap, which onDraw checks for the half star.
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, width);
        drawable.draw(canvas);
        return bitmap;
    }

    public void setStarCount(int starCount) {
        // The setters only store the value and request neither a redraw nor a new measure;
        // starCount takes effect at the next onMeasure.
        this.starCount = starCount;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setChange(boolean changeEnabled) {
        this.changeEnabled = changeEnabled;
    }

    public void setHalf(boolean halfEnabled) {
        this.halfEnabled = halfEnabled;
    }

    public int getRating() {
        return rating;
    }
}
