/*
 * Parses one page of offshelf goods from the server reply with Gson and appends it to the adapter,
 * or ends load-more when the page is empty. goodsList holds only the latest page, while the
 * adapter accumulates the rows.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplierShopList;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class OffshelfDataResponseHandler implements ValueCallback {
  final OffshelfFragment fragment;

  OffshelfDataResponseHandler(OffshelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object result) {
    String json = JsonUtils.getResult(result.toString());
    SupplierShopList list = new Gson().fromJson(json, SupplierShopList.class);
    // A null data field becomes an empty list, so the size check below never sees null.
    fragment.goodsList = list.data != null ? list.data : new ArrayList<>();
    // Called before the branch, so on an empty page loadMoreEnd then takes over and load-more is
    // switched off.
    fragment.adapter.loadMoreComplete();
    // Null and empty data are treated alike: no rows are added, and loadMoreEnd() and setEnableLoadMore(false) run instead.
    if (fragment.goodsList != null && fragment.goodsList.size() > 0) {
      fragment.adapter.addData((Collection) fragment.goodsList);
      return;
    }
    fragment.adapter.loadMoreEnd();
    fragment.adapter.setEnableLoadMore(false);
  }
}
