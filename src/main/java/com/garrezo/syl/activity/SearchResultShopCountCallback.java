/*
 * Reads shop_count from the result part of a server reply and hands that string to the activity's
 * showCartCount; the reply code is not checked first.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class SearchResultShopCountCallback implements Callbacks.ValueCallback
{
    final SearchResultActivity activity;
    SearchResultShopCountCallback(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) {
        final String shopCount = JsonUtils.getString2(JsonUtils.getResult(o.toString()), "shop_count");
        this.activity.showCartCount(shopCount);
    }
}
