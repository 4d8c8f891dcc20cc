package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class CommondityDetailShopCountCallback implements ValueCallback {
    final CommondityDetailActivity activity;

    CommondityDetailShopCountCallback(CommondityDetailActivity activity) { this.activity = activity; }

    @Override
    public final void onSuccess(Object result) {
        String j = JsonUtils.getResult(result.toString());
        // shop_count stays a string in pendingText and goes to access$2500, then access$2600.
        activity.pendingText = JsonUtils.getString2(j, "shop_count");
        CommondityDetailActivity.access$2500(activity, activity.pendingText);
        CommondityDetailActivity.access$2600(activity, activity.pendingText);
    }
}
