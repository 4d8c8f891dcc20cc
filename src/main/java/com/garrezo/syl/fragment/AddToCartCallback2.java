/*
 * Handles the reply to an add-to-cart request sent from a list item's cart icon. When the reply's
 * code is 0, it calls CartAnimationUtil.playAddToCartAnimation with the tapped image.
 */
package com.garrezo.syl.fragment;

import android.view.View;
import android.widget.ImageView;

import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.CartAnimationUtil;
import com.garrezo.syl.utils.JsonUtils;

final class AddToCartCallback2 implements Callbacks.ValueCallback {

    final ItemChildClickListener outer;

    final View view;

    AddToCartCallback2(final ItemChildClickListener outer, final View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public final void accept(final Object obj) {
        if (JsonUtils.getCode(obj.toString()) == 0) {
            // The tapped view is cast to ImageView and the host activity to
            // CommondityDetailActivity, so either cast fails for any other type. The activity's
            // tvMessageNum2 view and the value 1 are passed along.
            CartAnimationUtil.playAddToCartAnimation(outer.fragment.rlForcart, (ImageView)view, outer.fragment.getActivity(), ((CommondityDetailActivity)outer.fragment.getActivity()).tvMessageNum2, 1);
        }
    }

}
