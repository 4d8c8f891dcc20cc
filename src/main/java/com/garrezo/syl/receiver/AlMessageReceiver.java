/*
 * Receives the push SDK's callbacks and only writes them to the log under the tag receiver. It
 * logs notification title, summary and extras, in-app notifications with open type, activity and
 * URL, message title and content, and open, click-without-action and removal events. Nothing is
 * shown to the user.
 */
package com.garrezo.syl.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.garrezo.syl.utils.SpUtils;

import java.util.Map;

public class AlMessageReceiver extends MessageReceiver {

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The extra map can be null, in which case a single line says the custom message is empty;
        // otherwise each key and value gets its own log line.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.i("receiver","@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.i("receiver","@收到通知 && 自定义消息为空");
        }
        Log.i("receiver","收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // The extra map is printed through its toString, so all its pairs appear on one line.
        Log.i("receiver","onNotificationReceivedInApp ： "+" : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);

    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        SpUtils.getValue("logintype", "");
        Log.i("receiver","收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        Log.i("receiver","onNotificationOpened ： "+" : " + s + " : " + s1 + " : " + s2);
    }

    @Override
    public void onNotificationRemoved(Context context, String s) {
        Log.i("receiver","onNotificationRemoved ： "+s);

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.i("receiver","onNotificationClickedWithNoAction ： "+" : " + s + " : " + s1 + " : " + s2);
    }
}
