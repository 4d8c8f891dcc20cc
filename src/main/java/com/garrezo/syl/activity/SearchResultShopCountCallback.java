package com.garrezo.syl.activity;

import com.garrezo.syl.callback.RequestCallback;
import com.garrezo.syl.utils.JsonUtils;

final class SearchResultShopCountCallback implements RequestCallback.ValueCallback
{
    final SearchResultActivity activity;
    SearchResultShopCountCallback(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) {
        // Reads shop_count from the response's result object and passes it as a string to the
        // activity for display.
        final String shopCount = JsonUtils.getString(JsonUtils.getResult(o.toString()), "shop_count");
        this.activity.showShopCount(shopCount);
    }
}
