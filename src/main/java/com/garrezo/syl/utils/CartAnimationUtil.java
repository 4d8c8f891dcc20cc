package com.garrezo.syl.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrezo.syl.R;

/**
 * The add-to-cart flight for screens other than the purchase and supplier pages (FlyAnimUtil and
 * CartFlyAnimUtil end by refreshing those two activities, so they fit no other host).
 */
public final class CartAnimationUtil {

    /**
     * Flies a 14dp dot from the centre of view to near the top-left of countView along the same
     * curve as FlyAnimUtil. When it lands the dot is removed and countView shows its number plus
     * count ("99+" above 99).
     */
    public static void playAddToCartAnimation(RelativeLayout layout, View view, Context context, TextView countView, int count) {
        ImageView moveImg = new ImageView(context);
        moveImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.blue_point));
        int size = DensityUtil.dp2px(context, 14);
        layout.addView(moveImg, new RelativeLayout.LayoutParams(size, size));

        int[] parentLocation = new int[2];
        layout.getLocationInWindow(parentLocation);
        int[] startLoc = new int[2];
        view.getLocationInWindow(startLoc);
        int[] endLoc = new int[2];
        countView.getLocationInWindow(endLoc);

        float startX = startLoc[0] - parentLocation[0] + view.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + view.getHeight() / 2;
        float toX = endLoc[0] - parentLocation[0] + countView.getWidth() / 5;
        float toY = endLoc[1] - parentLocation[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        PathMeasure pathMeasure = new PathMeasure(path, false);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(700);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new PathUpdateListener(pathMeasure, new float[2], moveImg));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.removeView(moveImg);
                addToCount(countView, count);
            }
        });
        valueAnimator.start();
    }

    private static void addToCount(TextView countView, int count) {
        int num;
        try {
            num = Integer.parseInt(countView.getText().toString());
        } catch (NumberFormatException e) {
            // "99+" stays "99+"; an empty badge starts from 0.
            num = "99+".equals(countView.getText().toString()) ? 99 : 0;
        }
        num += count;
        countView.setText(num > 99 ? "99+" : String.valueOf(num));
        countView.setVisibility(View.VISIBLE);
    }
}
