/*
 * Turns incoming push notifications into the app's own notification, chosen by the login type
 * stored under logintype. A business login opens the message screen with type 0 and sends a local
 * broadcast about unread messages. A supplier login opens it with type 1, sends a different local
 * broadcast and also plays the ddll.wav asset. Any other stored value, including the empty
 * default, makes onNotification only log. The remaining callbacks log their arguments and show
 * them in a toast.
 */
package com.garrezo.syl.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.MessageActivity;
import com.garrezo.syl.utils.NotificationHelper;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.io.IOException;
import java.util.Map;

/**
 * 接收消息通知的地方
 */
public class AlMessageIntentService extends AliyunMessageIntentService {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i("阿里推送消息", "收到一条推送通知 ： " + title + ", summary:" + summary);
        String logintype = SpUtils.getValue("logintype", "");
        // The two intents form a back stack for getActivities: tapping the notification opens
        // MessageActivity on top of HomeActivity, so pressing back returns to the home screen.
        Intent[] intents = new Intent[2];
        if ("businesstype".equals(logintype)) {
            intents[0] = new Intent(context, HomeActivity.class);
            intents[1] = new Intent(context, MessageActivity.class);
            intents[1].putExtra("type", 0);
            // Both branches use request code 1 with FLAG_UPDATE_CURRENT, so a later notification
            // reuses the same PendingIntent and replaces its type extra instead of creating a
            // second one.
            PendingIntent pendingIntent = PendingIntent.getActivities(context, 1, intents, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationHelper notificationHelper = new NotificationHelper(context);
            notificationHelper.show(title, summary, pendingIntent);
            Intent intent = new Intent("syl.minefragement.noreadmessage");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else if ("suppliertype".equals(logintype)) {
            intents[0] = new Intent(context, HomeActivity.class);
            intents[1] = new Intent(context, MessageActivity.class);
            intents[1].putExtra("type", 1);//消息页面显示供应商消息
            PendingIntent pendingIntent = PendingIntent.getActivities(context, 1, intents, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationHelper notificationHelper = new NotificationHelper(context);
            notificationHelper.show(title, summary, pendingIntent);
            Intent intent = new Intent("syl.supplierminefragment.message");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            MediaPlayer mp = new MediaPlayer();
            AssetManager manager = getResources().getAssets();
            try {
                // openFd reads the asset directly from the APK, which works only for assets stored
                // uncompressed; if it fails, control lands in the IOException branch.
                AssetFileDescriptor fileDescriptor = manager.openFd("ddll.wav");
                try {
                    // The start offset and length limit playback to this asset's slice of the
                    // file. The descriptor is closed in the finally block whether or not this call
                    // succeeds.
                    mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                } finally {
                    fileDescriptor.close();
                }
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        // Releasing on completion frees the player once the sound ends, since no
                        // other reference to it is kept.
                        player.release();
                    }
                });
                mp.prepare();
                mp.start();
            } catch (IOException e) {
                e.printStackTrace();
                // After a failure no completion callback will arrive, so the player is released
                // here instead.
                mp.release();
            }
        }

    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i("阿里推送消息", "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        // Messages are only shown as a toast of title and content; no notification is built for
        // them.
        ToastUtils.show(context, cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    protected void onNotificationOpened(Context context, String s, String s1, String s2) {
        Log.i("阿里推送消息", "onNotificationOpened ： " + " : " + s + " : " + s1 + " : " + s2);
        ToastUtils.show(context, "onNotificationOpened ： " + " : " + s + " : " + s1 + " : " + s2);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.i("阿里推送消息", "onNotificationClickedWithNoAction ： " + " : " + s + " : " + s1 + " : " + s2);
        ToastUtils.show(context, "onNotificationClickedWithNoAction ： " + " : " + s + " : " + s1 + " : " + s2);
    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {
        Log.i("阿里推送消息", "onNotificationRemoved ： " + s);
        ToastUtils.show(context, "onNotificationRemoved ： " + s);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        Log.i("阿里推送消息", "onNotificationReceivedInApp ： " + " : " + s + " : " + s1 + "  " + map + " : " + i + " : " + s2 + " : " + s3);
        ToastUtils.show(context, "onNotificationReceivedInApp ： " + " : " + s + " : " + s1);
    }
}
