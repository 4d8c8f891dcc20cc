/*
 * Shows the server's message from the save reply, sets result code 102 with an intent naming
 * PersonManageActivity, and closes the screen. The reply code is never checked, so a failed save
 * closes the screen too.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class EditPersonSaveCallback implements Callbacks.ValueCallback {
  final EditPersonActivity activity;
  
  EditPersonSaveCallback(EditPersonActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void accept(Object paramObject) {
    String msg = JsonUtils.getMsg(paramObject.toString());
    ToastUtils.show(this.activity, msg);
    Intent intent = new Intent(this.activity, PersonManageActivity.class);
    this.activity.setResult(102, intent);
    this.activity.finish();
  }
}
