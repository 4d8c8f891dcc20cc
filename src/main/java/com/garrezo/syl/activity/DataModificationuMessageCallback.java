/*
 * Shows the server's message from an update reply as a toast, then broadcasts a profile-changed
 * notice through BroadcastSender.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.BroadcastSender;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class DataModificationuMessageCallback implements Callbacks.ValueCallback {
  final DataModificationuActivity activity;
  
  final int needRefresh;
  
  DataModificationuMessageCallback(DataModificationuActivity activity) {
    this.activity = activity;
    // The only constructor fixes needRefresh at 1, so the broadcast follows every reply, whatever
    // its code.
    this.needRefresh = 1;
  }
  
  @Override
  public final void accept(Object paramObject) {
    String msg = JsonUtils.getMsg(paramObject.toString());
    ToastUtils.show(this.activity, msg);
    if (this.needRefresh == 1) {
      BroadcastSender.notifyChangeInfo(this.activity);
    } 
  }
}
