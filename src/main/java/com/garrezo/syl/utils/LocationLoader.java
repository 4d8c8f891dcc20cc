package com.garrezo.syl.utils;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.garrezo.syl.net.Task;

/**
 * Locates the device once at start-up. prepare() builds the thread; starting it starts a Baidu
 * client whose LocationReceiver stores the coordinates in PermissionConfig, looks up the city
 * (/syl/v1/syl_get_city) and then runs the task, which is HomeActivity.run (the store lookup by
 * coordinates when no agid is stored).
 */
public final class LocationLoader {
    final Context context;
    final Task task;
    public Thread thread;

    public LocationLoader(Context context, Task task) {
        this.context = context;
        this.task = task;
    }

    public void prepare() {
        thread = new Thread(() -> {
            LocationClient client = new LocationClient(context.getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedLocationPoiList(true);
            option.setOpenGps(true);
            client.setLocOption(option);
            client.registerLocationListener(new LocationReceiver(context, task, client));
            client.start();
        });
    }
}
