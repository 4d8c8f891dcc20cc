package com.garrezo.syl;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * Receives the result of push registration. Both outcomes are only logged, and a failure is not
 * retried here.
 */
final class CloudPushCallback
  implements CommonCallback
{
  final MyApplication application;

  CloudPushCallback(MyApplication application)
  {
    this.application = application;
  }

  @Override
  public final void onFailed(String errorCode, String errorMessage)
  {
    Log.e("AppMonitor", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
  }

  @Override
  public final void onSuccess(String response)
  {
    Log.i("AppMonitor", "init cloudchannel success");
    // Logs the whole response under the tag "response".
    Log.i("response", response);
  }
}
