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
    // goodsList is replaced outright; unlike the offshelf handler, adapter.b() is not called
    // first.
    fragment.goodsList = home.data;
    // Null and empty data are treated alike: no rows are added, and c() and a(false) run instead.
    if (fragment.goodsList != null && fragment.goodsList.size() > 0) {
      fragment.adapter.a((Collection) fragment.goodsList);
      return;
    }
    fragment.adapter.c();
    fragment.adapter.a(false);
  }
}
