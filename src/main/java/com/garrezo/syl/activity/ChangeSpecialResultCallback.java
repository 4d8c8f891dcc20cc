/*
 * Network success callback for ChangeSpecialActivity. It shows the message from the response JSON,
 * then reports result code 102 and closes.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ChangeSpecialResultCallback implements Callbacks.ValueCallback {
   final ChangeSpecialActivity activity;

   ChangeSpecialResultCallback(ChangeSpecialActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      String msg = JsonUtils.getMsg(result.toString());
      ToastUtils.show(this.activity, msg);
      // Code 102 tells the caller the change went through. The Intent's target class does not
      // choose who receives it: the result goes to whichever activity started this one.
      this.activity.setResult(102, new android.content.Intent(this.activity, GoodsEditActivity.class));
      this.activity.finish();
   }
}
