/*
 * Handles the response to adding a goods item that has no specifications to the purchase cart. On
 * success, the add button flies toward the cart area, and the badge view is passed to the
 * animation.
 */
package com.garrezo.syl.fragment;

import android.widget.TextView;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.FlyAnimUtil;
import com.garrezo.syl.utils.JsonUtils;

final class StockAddToCartCallback implements Callbacks.ValueCallback {

    final StockAddToCartClickListener listener;
    final TextView view;

    StockAddToCartCallback(StockAddToCartClickListener listener, TextView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        int code = JsonUtils.getCode(o.toString());
        // Only code 0 animates; any other code leaves the screen unchanged.
        if (code == 0) {
            FlyAnimUtil.startFlyAnimation(listener.fragment.rlForcart, view, listener.fragment.getActivity(), listener.fragment.tvMessageNum);
        }
    }
}
