/*
 * Handles the reply to the one-unit join-shop request from CommodityChildClickListener. On code 0
 * it flies the row's cart image toward the count view inside the fragment's rlForcart container;
 * any other code does nothing.
 */
package com.garrezo.syl.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.CartFlyAnimUtil;
import com.garrezo.syl.utils.JsonUtils;

final class JoinShopCallback implements ValueCallback {
    final CommodityChildClickListener parent;
    final ImageView carImage;
    final TextView messageNumView;

    JoinShopCallback(CommodityChildClickListener parent, ImageView carImage, TextView messageNumView) {
        this.parent = parent;
        this.carImage = carImage;
        this.messageNumView = messageNumView;
    }

    @Override
    public final void accept(Object response) {
        if (JsonUtils.getCode(response.toString()) == 0) {
            // The views were captured when the request was sent, so the animation starts from the
            // row that was tapped.
            CartFlyAnimUtil.startFlyAnimation(parent.fragment.rlForcart, carImage, parent.fragment.getActivity(), messageNumView);
        }
    }
}
