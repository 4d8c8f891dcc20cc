/*
 * Turns the user's own address-list response into the recycler view's content. It parses the whole
 * JSON into AddressListBean, builds a fresh AddressListMineAdapter over bean.result and attaches
 * the two click listeners.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.garrezo.syl.adapter.AddressListMineAdapter;
import com.garrezo.syl.bean.AddressListBean;
import com.garrezo.syl.net.Callbacks;

final class ChooseMineDataCallback implements Callbacks.ValueCallback {
   final ChooseMineActivity activity;

   ChooseMineDataCallback(ChooseMineActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      com.google.gson.Gson gson = new com.google.gson.Gson();
      AddressListBean bean = gson.fromJson(result.toString(), AddressListBean.class);
      // A new adapter is built on every response, so a reload replaces the shown list rather than
      // adding to it.
      AddressListMineAdapter adapter = new AddressListMineAdapter(bean.result);
      LinearLayoutManager manager = new LinearLayoutManager(activity.getApplicationContext());
      activity.recyclerview.setLayoutManager(manager);
      // Both listeners share this bean, so a tapped position indexes the same bean.result list the
      // adapter displays.
      adapter.setOnItemChildClickListener(new MineChildClickListener(this, bean));
      adapter.setOnItemClickListener(new MineItemClickListener(this, bean));
      activity.recyclerview.setAdapter(adapter);
   }
}
