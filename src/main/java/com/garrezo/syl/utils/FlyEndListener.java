/*
 * Runs when the flying-dot animation ends. The context is cast to PurchaseManageActivity, its
 * stockFragment reloads the shopping cart, and then the dot is removed from the layout it was
 * added to. The cast throws ClassCastException for any other kind of Context. The cancel, repeat
 * and start callbacks do nothing.
 */
package com.garrezo.syl.utils;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrezo.syl.activity.PurchaseManageActivity;

/**
 *动画结束回调
 */
final class FlyEndListener implements Animator.AnimatorListener {
    final Context context;
    final RelativeLayout layout;
    final ImageView view;

    FlyEndListener(Context context, RelativeLayout layout, ImageView view) {
        this.context = context;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((PurchaseManageActivity) context).stockFragment.loadShopCart();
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
