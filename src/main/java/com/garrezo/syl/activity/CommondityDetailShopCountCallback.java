/*
 * Reads shop_count from the reply's result section and passes it on to both cart-count displays on
 * the detail screen.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class CommondityDetailShopCountCallback implements ValueCallback {
    final CommondityDetailActivity activity;

    CommondityDetailShopCountCallback(CommondityDetailActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Object result) {
        // getResult pulls out the result section, and getString2 then reads the count from it as
        // text.
        String j = JsonUtils.getResult(result.toString());
        // shop_count stays a string in pendingText and goes to showCarCount, then showCarCount2.
        activity.pendingText = JsonUtils.getString2(j, "shop_count");
        CommondityDetailActivity.showCarCount(activity, activity.pendingText);
        CommondityDetailActivity.showCarCount2(activity, activity.pendingText);
    }
}
