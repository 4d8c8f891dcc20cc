/*
 * Handles the result of MainActivity's permission request. When permissions are granted, it turns
 * on the push channel and then routes the user. An empty firstFlag goes straight to
 * BootPageActivity; any other value waits one second and then runs DelayedRouteRunnable. When
 * permissions are denied, it passes the denied list back to MainActivity.requestPermissionList.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garrezo.syl.utils.PermissionCallbacks;

import java.util.List;

final class PermissionCallback implements PermissionCallbacks.PermissionResultListener {
    final  MainActivity activity;

    PermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // The push result is not awaited; routing below proceeds at once.
        cloudPushService.turnOnPushChannel(new PushChannelCallback(this));
        if ("".equals(this.activity.firstFlag)) {
            this.activity.startActivity(new Intent(this.activity, BootPageActivity.class));
            this.activity.finish();
        } else {
            this.activity.handler.postDelayed(new DelayedRouteRunnable(this), 1000L);
        }
    }

    @Override
    public final void onDenied(List<String> list) {
        MainActivity.requestPermissionList(this.activity, list);
    }
}
