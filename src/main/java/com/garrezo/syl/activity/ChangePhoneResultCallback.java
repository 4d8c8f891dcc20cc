/*
 * Network success callback for the phone change. It shows the message from the response JSON and
 * closes the screen.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ChangePhoneResultCallback implements Callbacks.ValueCallback {
   final ChangePhoneActivity activity;

   ChangePhoneResultCallback(ChangePhoneActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object obj) {
      String msg = JsonUtils.getMsg(obj.toString());
      ToastUtils.show(this.activity, msg);
      // Closes without setResult, so the caller gets the default cancelled result.
      this.activity.finish();
   }
}
