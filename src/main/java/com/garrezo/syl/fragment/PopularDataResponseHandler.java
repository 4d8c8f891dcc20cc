package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.ItemUsedHome;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class PopularDataResponseHandler implements ValueCallback {
  final PopularFragment fragment;

  PopularDataResponseHandler(PopularFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object result) {
    String json = JsonUtils.getResult(result.toString());
    ItemUsedHome home = new Gson().fromJson(json, ItemUsedHome.class);
    // goodsList is replaced outright when data is present; unlike the offshelf handler, adapter.loadMoreComplete() is called
    // after the rows are added, not first.
    if (home.data != null) {
      fragment.goodsList = home.data;
    }
    // Null and empty data are treated alike: no rows are added, and loadMoreEnd() and setEnableLoadMore(false) run instead.
    if (home.data != null && home.data.size() > 0) {
      fragment.adapter.addData((Collection) home.data);
      fragment.adapter.loadMoreComplete();
      return;
    }
    fragment.adapter.loadMoreEnd();
    fragment.adapter.setEnableLoadMore(false);
  }
}
