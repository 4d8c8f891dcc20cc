/*
 * Called when the flying dot from CartFlyAnimUtil finishes. It casts the context to
 * SupplierDetailActivity and calls onComplete, then passes the context to
 * ActivityTransitionUtils.apply, and finally removes the dot from the layout. Any other Context
 * type makes the cast throw ClassCastException. The cancel, repeat and start callbacks do nothing.
 */
package com.garrezo.syl.utils;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrezo.syl.activity.SupplierDetailActivity;

/**
 *动画结束回调
 */
final class SupplierFlyEndListener implements Animator.AnimatorListener {
    final Context context;
    final RelativeLayout layout;
    final ImageView view;

    SupplierFlyEndListener(Context context, RelativeLayout layout, ImageView view) {
        this.context = context;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((SupplierDetailActivity) context).onComplete();
        ActivityTransitionUtils.apply(context);
        layout.removeView(view);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
