/*
 * Handles the reply to a one-unit add-to-cart request sent from a home goods row. On success it
 * plays the cart animation from that row's cart icon toward the home cart area, reaching the
 * fragment through the click listener.
 */
package com.garrezo.syl.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.CartAnimationUtil;
import com.garrezo.syl.utils.JsonUtils;

/**
 * 首页加入购物车响应回调，成功后播放加购动画
 */
final class AddToCartCallback3 implements Callbacks.ValueCallback {
    final HomeGoodsChildClickListener clickListener;
    final ImageView cartIcon;
    final TextView countText;

    AddToCartCallback3(HomeGoodsChildClickListener clickListener, ImageView cartIcon, TextView countText) {
        this.clickListener = clickListener;
        this.cartIcon = cartIcon;
        this.countText = countText;
    }

    @Override
    public void accept(Object o) {
        int code = JsonUtils.getCode(o.toString());
        // Only code 0 counts as success; any other code leaves the screen unchanged.
        if (code == 0) {
            CartAnimationUtil.playAddToCartAnimation(clickListener.fragment.rlForcart, cartIcon,
                    clickListener.fragment.getActivity(), countText, 1);
        }
    }
}
