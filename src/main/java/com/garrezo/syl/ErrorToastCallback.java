package com.garrezo.syl;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.sdk.android.feedback.util.ErrorCode;
import com.alibaba.sdk.android.feedback.util.FeedbackErrorCallback;

/**
 * Shows feedback errors as a short toast; the error code is not shown.
 */
final class ErrorToastCallback
  implements FeedbackErrorCallback
{
  final MyApplication application;

  ErrorToastCallback(MyApplication application)
  {
    this.application = application;
  }

  @Override
  public final void onError(Context context, String errorMessage, ErrorCode errorCode)
  {
    // 0 is Toast.LENGTH_SHORT.
    Toast.makeText(context, "ErrMsg is: " + errorMessage, Toast.LENGTH_SHORT).show();
  }
}
