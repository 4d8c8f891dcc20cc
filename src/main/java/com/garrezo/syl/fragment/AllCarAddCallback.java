/*
 * Handles the reply to a cart request on an AllCarFragment: when the reply code is 0 it reloads
 * the cart data and then plays the enter transition for the fragment's context.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.JsonUtils;

final class AllCarAddCallback implements ValueCallback {
    final AllCarFragment fragment;

    AllCarAddCallback(AllCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        // Any nonzero code does nothing: no reload, no transition, no message.
        if (JsonUtils.getCode(response.toString()) == 0) {
            fragment.loadCartData();
            ActivityTransitionUtils.enterTransition(fragment.getContext());
        }
    }
}
