/*
 * Handles a purchase reply and ignores it unless its code is 0. On success it closes the dialog
 * and, depending on the listener's source code, either flies a small dot from the tapped view to
 * the cart count view or hands off to FlyAnimUtil. The dot is an ImageView added to cartLayout.
 * Every position is converted from window coordinates into that layout's coordinates before a
 * quadratic path is built. A ValueAnimator walks the path length while PathUpdateListener moves
 * the dot, and PurchaseFlyEndListener receives the layout and the dot.
 */
package com.garrezo.syl.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrezo.syl.R;
import com.garrezo.syl.net.Callbacks;

final class PurchaseAnimatedResponseCallback implements Callbacks.ValueCallback {
    final PurchaseAnimatedClickListener owner;

    PurchaseAnimatedResponseCallback(PurchaseAnimatedClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object _o) {
        final String o_ = _o.toString();
        int code_ = JsonUtils.getCode(o_);
        if (code_ == 0) {
            owner.dialog.dismiss();
            // When source is neither 303 nor 302, the dialog is closed with no animation.
            if (owner.source == 303) {
                final RelativeLayout parentLayout = owner.cartLayout;
                final View view = owner.sourceView;
                final Context context = owner.context;
                final TextView cartCountView = owner.cartCountView;
                // 在这个目标控件上添加一个小球
                final ImageView ball = new ImageView(context);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.blue_point);
                ball.setImageDrawable(drawable);
                // 14 dp converted to pixels sets both sides of the dot. At density 3 that is 42
                // px.
                int px = DensityUtil.dpToPx(context, 14);
                // 这里的是为了确保该小球能够自己添加进入该布局中
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(px, px);
                parentLayout.addView(ball, params);

                // Two-float array created once and passed to PathUpdateListener; this method does
                // not read it.
                float v_[] = new float[2];                 // 创建一个点坐标

                int[] parentLocation = new int[2];
                // Subtracting the layout's window position from each view's window position gives
                // coordinates local to the layout where the dot was added.
                parentLayout.getLocationInWindow(parentLocation);

                //获得起点坐标(即起始控件的坐标)
                int startLoc[] = new int[2];
                view.getLocationInWindow(startLoc);

                //获得终点坐标(即目标控件的坐标)
                int endLoc[] = new int[2];
                cartCountView.getLocationInWindow(endLoc);

                // 此时获取只是小球的起始坐标
                int ballStartX = startLoc[0] - parentLocation[0] + view.getWidth() / 2;
                // The start point is the centre of the tapped view. For example, a view at window
                // x 300 with width 100, inside a layout at window x 20, gives 300 - 20 + 50 = 330.
                int ballStartY = startLoc[1] - parentLocation[1] + view.getHeight() / 2;

                // End x uses integer division to land one fifth into the count view, so a width of
                // 52 gives 10. End y is the view's top edge.
                int ballEndX = endLoc[0] - parentLocation[0] + cartCountView.getWidth() / 5 * 1;
                int ballEndY = endLoc[1] - parentLocation[1];

                // 创建一个路径
                Path path = new Path();
                //动画开始点的位置
                path.moveTo(ballStartX, ballStartY);
                //控制点与动画结束点的位置
                float controlX = (ballStartX + ballEndX) / 2.0F;
                // Placing the control point at the start height and midway in x makes the curve
                // leave the start horizontally and then bend toward the end point.
                float controlY = ballStartY;
                path.quadTo(controlX, controlY, ballEndX, ballEndY);
                // With forceClosed false, getLength measures only the open curve from start to
                // end.
                PathMeasure measure = new PathMeasure(path, false);
                //路径动画
                ValueAnimator animator = ValueAnimator.ofFloat(0, measure.getLength());
                animator.setDuration(700);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new PathUpdateListener(measure, v_, ball));
                animator.start();

                // 动画结束后
                animator.addListener(new PurchaseFlyEndListener(context, parentLayout, ball));
            } else if (owner.source == 302) {
                // Source 302 passes the same layout, tapped view, context and count view to
                // FlyAnimUtil instead of building the path here.
                FlyAnimUtil.startFlyAnimation(owner.cartLayout, owner.sourceView, owner.context, owner.cartCountView);
            }
        }
    }
}
