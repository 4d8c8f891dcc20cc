/*
 * Handles a tap on a whole row of the user's address list. It returns the chosen address to the
 * caller and closes.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.AddressListBean;

final class MineItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
   final ChooseMineDataCallback parent;
   final AddressListBean bean;

   MineItemClickListener(ChooseMineDataCallback parent, AddressListBean bean) {
      this.parent = parent;
      this.bean = bean;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      AddressListBean.AdressInfo adressInfo = this.bean.result.get(i);
      Intent intent = new Intent();
      intent.putExtra("result", adressInfo);
      // Result code 1 carries the tapped entry under "result", and finish sends it back.
      this.parent.activity.setResult(1, intent);
      this.parent.activity.finish();
   }
}
