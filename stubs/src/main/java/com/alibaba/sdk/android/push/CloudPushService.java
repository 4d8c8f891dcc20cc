// Stand-in for Aliyun Mobile Push (alicloud-android-push 3.x, com.alibaba.sdk.android.push): only the members this app calls.
package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Got from PushServiceFactory.getCloudPushService(). There is no push channel here: see
 * PushServiceFactory for what the stand-in does.
 */
public interface CloudPushService {
    void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass);

    String getDeviceId();

    void register(Context context, CommonCallback callback);

    void turnOnPushChannel(CommonCallback callback);
}
