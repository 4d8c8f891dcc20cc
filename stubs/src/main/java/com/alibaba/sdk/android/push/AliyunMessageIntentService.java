// Stand-in for Aliyun Mobile Push (alicloud-android-push 3.x, com.alibaba.sdk.android.push): only the members this app calls.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * The service the app names with CloudPushService.setPushIntentService. No push arrives by itself
 * here: starting the service with an Intent hands it one (extras "type" = "notification" or
 * "message", "title", "content", any other String extras = the notification's extraMap), and
 * onHandleIntent calls onNotification or onMessage.
 */
public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PushIntents.dispatch(this, intent, new PushIntents.Target() {
            @Override
            public void notification(Context context, String title, String summary, Map<String, String> extraMap) {
                onNotification(context, title, summary, extraMap);
            }

            @Override
            public void message(Context context, CPushMessage message) {
                onMessage(context, message);
            }
        });
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
