/*
 * Finishes logging into a chosen shop. It parses the "result" part of the response into
 * BidLoginBean, stores the new token and user type in SpUtils, then returns the shop with result
 * code 1 and closes.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.bean.BidLoginBean;
import com.garrezo.syl.bean.BusinessInfoBean;
import com.garrezo.syl.fragment.MineFragment;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

final class ChooseShopLoginCallback implements Callbacks.ValueCallback {
   final ChooseShopActivity activity;
   final BusinessInfoBean.Shop shop;

   ChooseShopLoginCallback(ChooseShopActivity activity, BusinessInfoBean.Shop shop) {
      this.activity = activity;
      this.shop = shop;
   }

   @Override
   public final void accept(Object result) {
      String msg = JsonUtils.getResult(result.toString());
      com.google.gson.Gson gson = new com.google.gson.Gson();
      BidLoginBean bidLoginBean = gson.fromJson(msg, BidLoginBean.class);
      // With no bean or no info, nothing is saved and the screen stays open, so a partial login
      // never replaces the stored token.
      if (bidLoginBean == null || bidLoginBean.info == null) {
         return;
      }
      SpUtils.putValue("token", bidLoginBean.token);
      // Concatenating with "" stores user_type as its string form.
      SpUtils.putValue("usertype", ""+bidLoginBean.info.user_type);
      // The result goes to whichever caller started this activity. The class named in the Intent
      // does not pick the receiver.
      Intent intent = new Intent(this.activity, MineFragment.class);
      intent.putExtra("shopinfo", this.shop);
      this.activity.setResult(1, intent);
      this.activity.finish();
   }
}
