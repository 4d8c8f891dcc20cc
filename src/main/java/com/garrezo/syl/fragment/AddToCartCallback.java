/*
 * Handles the server reply to an add-to-cart request from the classification goods list. When the
 * reply's code is 0, it plays the cart animation from the tapped icon towards the fragment's cart
 * area, passing the message-count view and a count of 1.
 */
package com.garrezo.syl.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.CartAnimationUtil;
import com.garrezo.syl.utils.JsonUtils;

final class AddToCartCallback implements ValueCallback {
    final ClassificationChildClickListener parent;
    final ImageView imageView;
    final TextView textView;

    AddToCartCallback(ClassificationChildClickListener classificationChildClickListener,
                      ImageView imageView,
                      TextView textView) {
        this.parent = classificationChildClickListener;
        this.imageView = imageView;
        this.textView = textView;
    }

    public final void accept(Object obj) {
        // Any other code leaves the screen unchanged, and no error is shown here.
        if (JsonUtils.getCode(obj.toString()) == 0) {
            CartAnimationUtil.playAddToCartAnimation(parent.fragment.rlForcart, imageView, parent.fragment.getActivity(), textView, 1);
        }
    }
}
