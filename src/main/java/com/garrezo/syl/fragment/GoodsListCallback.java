/*
 * Applies a page of goods from the server to the classification screen's goods list. The result
 * JSON becomes a GoodsList whose data replaces the fragment's goods field. Mode 1 appends it as a
 * further page, and mode 0 replaces the list as the first page.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class GoodsListCallback implements Callbacks.ValueCallback {

    final ClassificationFragment fragment;

    final int mode;

    GoodsListCallback(final ClassificationFragment fragment, final int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void accept(final Object obj) {
        final String data = JsonUtils.getResult(obj.toString());
        final GoodsList goodsList = new com.google.gson.Gson().fromJson(data, GoodsList.class);
        // goods is replaced by the parsed list, or an empty one when there is none.
        fragment.goods = goodsList.data != null ? goodsList.data : new ArrayList<>();
        if (mode == 1) {
            // An empty page in append mode means the end. The adapter shows its end footer and
            // stops asking for more.
            if (fragment.goods != null && fragment.goods.size() > 0) {
                fragment.threeAdapter.addData((Collection)fragment.goods);
            } else {
                fragment.threeAdapter.loadMoreEnd();
                fragment.threeAdapter.setEnableLoadMore(false);
            }
        } else if (mode == 0) {
            fragment.threeAdapter.setNewData(fragment.goods);
        }
        // Any other mode value leaves the list untouched. loadMoreComplete still runs in every
        // case to clear the loading state.
        fragment.threeAdapter.loadMoreComplete();
    }
}
