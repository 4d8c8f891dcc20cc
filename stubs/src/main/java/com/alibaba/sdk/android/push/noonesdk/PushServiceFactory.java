// Stand-in for Aliyun Mobile Push (alicloud-android-push 3.x, com.alibaba.sdk.android.push): only the members this app calls.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * There is no push service here. The CloudPushService it gives has a device id made on this machine
 * (a random UUID without dashes, the same for the whole process); register and turnOnPushChannel
 * answer onSuccess on the main looper (register with the device id); setPushIntentService ignores
 * the class. No message ever arrives by itself: to hand one to the app, start its intent service
 * or send its receiver a broadcast (see AliyunMessageIntentService and MessageReceiver).
 */
public class PushServiceFactory {
    private static final CloudPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class LocalPushService implements CloudPushService {
        private final String deviceId = UUID.randomUUID().toString().replace("-", "");

        @Override
        public void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass) {
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            succeed(callback, deviceId);
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            succeed(callback, "success");
        }

        private void succeed(final CommonCallback callback, final String response) {
            if (callback == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        }
    }
}
