/*
 * Handles the server reply to adding a bank card. When the reply's code is 0, it shows a success
 * toast, sets result code 101 with an intent naming BankCardBusinessActivity, and closes the
 * activity. Any other code does nothing.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class AddBanckBusinessResultCallback implements Callbacks.ValueCallback {
  AddBanckBusinessResultCallback(AddBanckBusinessActivity activity) {
    this.activity = activity;
  }

  final AddBanckBusinessActivity activity;

  @Override
  public final void accept(Object paramObject) {
    AddBanckBusinessActivity addBanckBusinessActivity = this.activity;
    int i = JsonUtils.getCode(paramObject.toString());
    // code 0 marks a successful request
    if (i == 0) {
      ToastUtils.show(addBanckBusinessActivity, "添加成功");
      Intent intent = new Intent(addBanckBusinessActivity, BankCardBusinessActivity.class);
      addBanckBusinessActivity.setResult(101, intent);
      addBanckBusinessActivity.finish();
    }
  }
}
