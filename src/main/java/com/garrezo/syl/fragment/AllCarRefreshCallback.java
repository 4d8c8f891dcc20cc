/*
 * Handles the reply to a cart refresh request with the same steps as AllCarAddCallback: on code 0
 * it reloads the cart data, then plays the enter transition.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.JsonUtils;

final class AllCarRefreshCallback implements ValueCallback {
    final AllCarFragment fragment;

    AllCarRefreshCallback(AllCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        // Any nonzero code leaves the cart and screen as they are.
        if (JsonUtils.getCode(response.toString()) == 0) {
            fragment.loadCartData();
            ActivityTransitionUtils.enterTransition(fragment.getContext());
        }
    }
}
