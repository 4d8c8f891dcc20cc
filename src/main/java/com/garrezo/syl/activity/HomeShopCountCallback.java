package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

/**
 * Shows the cart count from the reply's shop_count on the cart tab badge.
 */
final class HomeShopCountCallback implements Callbacks.ValueCallback {
    final HomeActivity activity;

    HomeShopCountCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        String shopCount = JsonUtils.getString2(JsonUtils.getResult(obj.toString()), "shop_count");
        activity.showMessageNum(shopCount);
    }
}
