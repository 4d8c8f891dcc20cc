/*
 * Handles the server reply after one goods item is added from the commodity library: it shows the
 * reply's message, then removes that item from shopThreeAdapter's rows and redraws the list.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class CommodityLibraryAddCallback implements ValueCallback {
    final CommodityLibraryActivity activity;
    final GoodsList.Goods goods;

    CommodityLibraryAddCallback(CommodityLibraryActivity activity, GoodsList.Goods goods) {
        this.goods = goods;
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        String msg = JsonUtils.getMsg(result.toString());
        ToastUtils.show(activity, msg);
        // Removal is by object, so it needs the same instance the row was built from.
        activity.shopThreeAdapter.getData().remove(goods);
        activity.shopThreeAdapter.notifyDataSetChanged();
    }
}
