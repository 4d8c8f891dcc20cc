// Stand-in for Aliyun Mobile Feedback (alicloud-android-feedback 3.x, com.alibaba.sdk.android.feedback): only the members this app calls.
package com.alibaba.sdk.android.feedback.util;

import android.content.Context;

public interface FeedbackErrorCallback {
    void onError(Context context, String errorMessage, ErrorCode errorCode);
}
