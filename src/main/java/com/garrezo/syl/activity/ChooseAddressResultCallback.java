/*
 * Turns the address-list response into the recycler view's content. It parses the whole JSON into
 * AddressListBean, builds a fresh AddressListAdapter over bean.result and wires both click
 * listeners to the same bean.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.garrezo.syl.adapter.AddressListAdapter;
import com.garrezo.syl.bean.AddressListBean;
import com.garrezo.syl.net.Callbacks;

final class ChooseAddressResultCallback implements Callbacks.ValueCallback {
   final ChooseAdressActivity activity;

   ChooseAddressResultCallback(ChooseAdressActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      com.google.gson.Gson gson = new com.google.gson.Gson();
      AddressListBean bean = gson.fromJson(result.toString(), AddressListBean.class);
      // A new adapter is built on every response, so a reload replaces the list instead of
      // appending to it.
      AddressListAdapter adapter = new AddressListAdapter(bean.result);
      LinearLayoutManager manager = new LinearLayoutManager(activity.getApplicationContext());
      activity.recyclerview.setLayoutManager(manager);
      // Both listeners get this bean, so a tapped position indexes the same list the adapter
      // shows.
      adapter.setOnItemChildClickListener(new AddressChildClickListener(this, bean));
      adapter.setOnItemClickListener(new AddressItemClickListener(this, bean));
      activity.recyclerview.setAdapter(adapter);
   }
}
