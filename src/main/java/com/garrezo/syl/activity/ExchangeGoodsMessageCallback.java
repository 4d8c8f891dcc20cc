/*
 * Shows the server's message from the exchange reply as a toast and closes the page, whatever the
 * reply code. String.valueOf turns a null message into the text null instead of failing.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ExchangeGoodsMessageCallback implements Callbacks.ValueCallback {
  final ExchangeGoodsActivity activity;
  
  ExchangeGoodsMessageCallback(ExchangeGoodsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void accept(Object paramObject) {
    String msg = JsonUtils.getMsg(paramObject.toString());
    ToastUtils.show(this.activity, String.valueOf(msg));
    this.activity.finish();
  }
}
