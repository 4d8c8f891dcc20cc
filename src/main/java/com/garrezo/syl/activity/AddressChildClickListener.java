/*
 * Handles a tap on a child view inside a row of the address list. It opens AddressDetailActivity
 * so the user can edit the tapped address.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.AddressListBean;

final class AddressChildClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
   final ChooseAddressResultCallback parent;
   final AddressListBean bean;

   AddressChildClickListener(ChooseAddressResultCallback parent, AddressListBean bean) {
      this.parent = parent;
      this.bean = bean;
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      // The Intent carries "from" = "change" and the address at position i of bean.result. That
      // list is the one the adapter was built from, so positions line up. Request code 402 routes
      // the reply back to this activity's onActivityResult.
      Intent intent = new Intent(this.parent.activity, AddressDetailActivity.class);
      intent.putExtra("from", "change");
      intent.putExtra("addressinfo", this.bean.result.get(i));
      this.parent.activity.startActivityForResult(intent, 402);
   }
}
