/*
 * Handles the reply to saving delivery fees. A code of 0 shows the server's message and closes the
 * screen. Any other code leaves the screen open and shows no message.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class DistributionFeeSaveCallback implements Callbacks.ValueCallback {
  DistributionFeeSaveCallback(DistributionFeeActivity activity) {
    this.activity = activity;
  }
  
  final DistributionFeeActivity activity;
  
  @Override
  public final void accept(Object paramObject) {
    DistributionFeeActivity distributionFeeActivity = this.activity;
    int j = JsonUtils.getCode(paramObject.toString());
    if (j == 0) {
      String msg = JsonUtils.getMsg(paramObject.toString());
      ToastUtils.show(distributionFeeActivity, msg);
      distributionFeeActivity.finish();
    } 
  }
}
