package com.garrezo.syl;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Leave callback for the feedback screen. It only logs and returns null.
 */
final class LeaveCallback
  implements Callable
{
  final MyApplication application;

  LeaveCallback(MyApplication application)
  {
    this.application = application;
  }

  @Override
  public final Object call()
  {
    Log.d("DemoApplication", "custom leave callback");
    return null;
  }
}
