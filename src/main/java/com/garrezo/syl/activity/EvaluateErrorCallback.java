/*
 * Checks the code of a reply for the evaluation screen. A code of 0 shows the server's message as
 * a toast and closes the screen. Every other code is ignored.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class EvaluateErrorCallback implements Callbacks.ValueCallback {
  EvaluateErrorCallback(EvaluateActivity activity) {
    this.activity = activity;
  }
  
  final EvaluateActivity activity;
  
  @Override
  public final void accept(Object paramObject) {
    int j = JsonUtils.getCode(paramObject.toString());
    if (j == 0) {
      String msg = JsonUtils.getMsg(paramObject.toString());
      ToastUtils.show(this.activity, msg);
      this.activity.finish();
    } 
  }
}
