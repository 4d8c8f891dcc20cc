package com.garrezo.syl.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One Baidu location fix for a map screen. Unlike service.LocationHelper, each instance has its
 * own client and listener, so a screen's callback is never called for another screen's request.
 * LocationLogListener stops the client after the first result and hands it to the callback.
 */
public final class LocationHelper {
    final LocationClient locationClient;
    LocationUpdateListener locationCallback;

    public LocationHelper(Context context) {
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new LocationLogListener(this));
    }

    public void setLocationListener(LocationUpdateListener listener) {
        locationCallback = listener;
    }

    public void start() {
        locationClient.start();
    }

    /**
     * Told the result of one fix: GPS, network and offline fixes count as received; server,
     * network and criteria errors as failed.
     */
    public interface LocationUpdateListener {
        void onLocationReceived(BDLocation location);

        void onLocationFailed();
    }
}
