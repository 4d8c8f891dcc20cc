/*
 * Moves an ImageView along a measured path. Each animator frame supplies a distance along the
 * path, PathMeasure.getPosTan writes the x and y at that distance into the shared position array,
 * and those values become the view's translation.
 */
package com.garrezo.syl.utils;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;
import android.widget.ImageView;

/**
 * 动画刷新监听，沿路径移动图片
 */
final class CartPathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PathMeasure measure;
    final float[] position;
    final ImageView view;

    CartPathUpdateListener(PathMeasure measure, float[] position, ImageView view) {
        this.measure = measure;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (Float) animation.getAnimatedValue();
        measure.getPosTan(animatedValue, position, null);
        view.setTranslationX(position[0]);
        view.setTranslationY(position[1]);
    }
}
