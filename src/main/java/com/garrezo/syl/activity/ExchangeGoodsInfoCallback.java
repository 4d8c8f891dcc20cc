/*
 * Fills the points-exchange goods page from a details reply. The result part is parsed into
 * VcoinDetailsBean and stored on the activity, then the banner, title, exchanged count, points
 * price and HTML description are shown. The exchange button is set by two checks in turn: is_vcoin
 * picks the enabled or disabled look, then zero inventory forces the disabled out-of-stock state.
 */
package com.garrezo.syl.activity;

import android.view.View;
import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.VcoinDetailsBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class ExchangeGoodsInfoCallback implements Callbacks.ValueCallback {
  ExchangeGoodsInfoCallback(ExchangeGoodsActivity activity) {
    this.activity = activity;
  }
  
  final ExchangeGoodsActivity activity;
  
  @Override
  public final void accept(Object paramObject) {
    String result = JsonUtils.getResult(paramObject.toString());
    Gson gson = new Gson();
    ExchangeGoodsActivity exchangeGoodsActivity2 = this.activity;
    exchangeGoodsActivity2.vcoinDetails = gson.fromJson(result, VcoinDetailsBean.class);
    ExchangeGoodsActivity.initBanner(exchangeGoodsActivity2, exchangeGoodsActivity2.bannerHome, exchangeGoodsActivity2.vcoinDetails.images);
    exchangeGoodsActivity2.tvTitle.setText(exchangeGoodsActivity2.vcoinDetails.name);
    // For example, sale_num 12 gives the text 已兑12件, meaning twelve exchanged.
    exchangeGoodsActivity2.tvNum.setText("已兑" + exchangeGoodsActivity2.vcoinDetails.sale_num + "件");
    exchangeGoodsActivity2.tvPrice.setText(exchangeGoodsActivity2.vcoinDetails.integral_price + "积分");
    String str1 = "text/html; charset=utf-8";
    String str2 = "utf-8";
    // content is loaded as UTF-8 HTML with a null base URL, so any relative links or images in it
    // have no site to resolve against.
    exchangeGoodsActivity2.webView.loadDataWithBaseURL(null, exchangeGoodsActivity2.vcoinDetails.content, str1, str2, null);
    // is_vcoin 1: enough points to exchange, 2: not enough points
    if (exchangeGoodsActivity2.vcoinDetails.is_vcoin == 1) {
      exchangeGoodsActivity2.tvGoto.setVisibility(View.GONE);
      exchangeGoodsActivity2.txtTip.setVisibility(View.GONE);
      exchangeGoodsActivity2.txtRecharge.setText("立即兑换");
      exchangeGoodsActivity2.txtRecharge.setBackground(exchangeGoodsActivity2.getDrawable(R.drawable.btn_login));
      exchangeGoodsActivity2.txtRecharge.setClickable(true);
    } else if (exchangeGoodsActivity2.vcoinDetails.is_vcoin == 2) {
      exchangeGoodsActivity2.tvGoto.setVisibility(View.VISIBLE);
      exchangeGoodsActivity2.txtTip.setVisibility(View.VISIBLE);
      exchangeGoodsActivity2.txtRecharge.setText("积分不足");
      exchangeGoodsActivity2.txtRecharge.setBackground(exchangeGoodsActivity2.getDrawable(R.drawable.shape_twgraycorner));
      exchangeGoodsActivity2.txtRecharge.setClickable(false);
    } 
    // This check runs after the is_vcoin one, so out of stock takes precedence. With is_vcoin 1
    // and inventory 0, the button ends gray, unclickable and labelled out of stock.
    if (exchangeGoodsActivity2.vcoinDetails.inventory == 0) {
      exchangeGoodsActivity2.txtRecharge.setBackground(exchangeGoodsActivity2.getDrawable(R.drawable.shape_twgraycorner));
      exchangeGoodsActivity2.txtRecharge.setText("库存不足");
      exchangeGoodsActivity2.txtRecharge.setClickable(false);
    } 
  }
}
