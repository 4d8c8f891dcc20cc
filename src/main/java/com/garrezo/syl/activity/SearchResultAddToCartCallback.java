/*
 * Handles the server reply to a one-unit add-to-cart request from a search result: when the reply
 * code is 0 it plays the add-to-cart animation from the tapped item's cart icon toward the
 * activity's cart area, passing the count view and a quantity of 1.
 */
package com.garrezo.syl.activity;

import android.widget.ImageView;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.CartAnimationUtil;
import com.garrezo.syl.utils.JsonUtils;

final class SearchResultAddToCartCallback implements Callbacks.ValueCallback
{
    final SearchResultAddToCartListener listener;
    final ImageView view;
    SearchResultAddToCartCallback(final SearchResultAddToCartListener listener, final ImageView view) {
        this.listener = listener;
        this.view = view;
    }
    @Override
    public final void accept(final Object o) {
        if (JsonUtils.getCode(o.toString()) == 0) {
            CartAnimationUtil.playAddToCartAnimation(this.listener.activity.rlForcart, this.view, this.listener.activity, this.listener.activity.tvMessageNum, 1);
        }
    }
}
