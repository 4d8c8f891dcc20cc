/*
 * Flies a 14 dp dot image from the centre of a tapped view to a point on a count label, with
 * coordinates measured relative to the given RelativeLayout. The dot is added to that layout, and
 * a quadratic Path between the two points is measured with PathMeasure. A 700 ms linear
 * ValueAnimator over the path length drives PathUpdateListener, which repositions the dot on each
 * frame. FlyEndListener handles the end, which includes removing the dot.
 */
package com.garrezo.syl.utils;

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
 * 控制动画的工具类
 */
public final class FlyAnimUtil {
    public static void startFlyAnimation(RelativeLayout layout, View view, Context context, TextView ccTxt) {
        ImageView moveImg = new ImageView(context);
        moveImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.blue_point));
        int at = DensityUtil.dp2px(context, 14);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(at, at);
        layout.addView(moveImg, params);
        float[] mCurrentPosition = new float[2];
        int[] parentLocation = new int[2];
        layout.getLocationInWindow(parentLocation);
        int[] startLoc = new int[2];
        view.getLocationInWindow(startLoc);

        int[] endLoc = new int[2];
        ccTxt.getLocationInWindow(endLoc);

        // Subtracting the parent's window location converts to layout coordinates. For example,
        // startLoc y 500, parent y 100 and view height 40 give startY 420.
        float startX = startLoc[0] - parentLocation[0] + view.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + view.getHeight() / 2;


        // The end point is the label's top edge, one fifth of its width from its left.
        float toX = endLoc[0] - parentLocation[0] + ccTxt.getWidth() / 5;
        float toY = endLoc[1] - parentLocation[1];


        Path path = new Path();
        path.moveTo(startX, startY);
        // Keeping the control point at the start height bends the curve so that it leaves
        // horizontally.
        float controlX = (startX + toX) / 2;
        float controlY = startY;
        path.quadTo(controlX, controlY, toX, toY);

        PathMeasure mPathMeasure = new PathMeasure(path, false);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(700);
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addUpdateListener(
                new PathUpdateListener(mPathMeasure, mCurrentPosition, moveImg));
        valueAnimator.start();
        // 完成后的动画
        valueAnimator.addListener(new FlyEndListener(context, layout, moveImg));
    }
}
