/*
 * Handles the reply to the city lookup sent by LocationReceiver. On a success code it parses the
 * result as a CityAgidBean, runs the receiver's callback, stops the receiver's location client if
 * it is running, and logs the agid value.
 */
package com.garrezo.syl.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.garrezo.syl.bean.CityAgidBean;
import com.garrezo.syl.net.Callbacks;

/**
 * 拿到城市地址编码
 */

final class CityResponseHandler implements Callbacks.ValueCallback {
  final LocationReceiver receiver;

  CityResponseHandler(LocationReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void accept(Object response) {
    if (JsonUtils.getCode(response.toString()) == 0) {
      String result = JsonUtils.getResult(response.toString());
      CityAgidBean cityAgidBean = new Gson().fromJson(result, CityAgidBean.class);
      receiver.callback.run();
      if (receiver.client != null && receiver.client.isStarted()) {
        receiver.client.stop();
      }
      Log.e("这里就是agid的值", cityAgidBean.agid + "");
    }
  }
}
