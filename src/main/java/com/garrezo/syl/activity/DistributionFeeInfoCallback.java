/*
 * Parses a delivery-fee reply into DeliveryfeeDetailBean. When its result object is present, the
 * distribution_fee, initial_delivery_price and full_distribution values go into the three edit
 * fields, so the screen opens showing the saved values.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.DeliveryfeeDetailBean;
import com.garrezo.syl.net.Callbacks;

final class DistributionFeeInfoCallback implements Callbacks.ValueCallback {
  DistributionFeeInfoCallback(DistributionFeeActivity activity) {
    this.activity = activity;
  }
  
  final DistributionFeeActivity activity;
  
  @Override
  public final void accept(Object paramObject) {
    DistributionFeeActivity distributionFeeActivity = this.activity;
    String str = paramObject.toString();
    Gson gson = new Gson();
    // The whole reply is parsed here rather than the part returned by JsonUtils.getResult, so the
    // bean's own result field holds the fee values.
    DeliveryfeeDetailBean deliveryfeeDetailBean = gson.fromJson(str, DeliveryfeeDetailBean.class);
    // A reply without result leaves all three fields as they were.
    if (deliveryfeeDetailBean.result != null) {
      distributionFeeActivity.edtDistributionfee.setText(deliveryfeeDetailBean.result.distribution_fee);
      distributionFeeActivity.edtDeliverycost.setText(deliveryfeeDetailBean.result.initial_delivery_price);
      distributionFeeActivity.edtFullenough.setText(deliveryfeeDetailBean.result.full_distribution);
    } 
  }
}
