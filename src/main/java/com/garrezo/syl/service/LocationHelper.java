/*
 * Wraps one Baidu LocationClient, held in static fields shared by all instances. The first
 * construction creates it with a one-shot, high-accuracy option that asks for address, description
 * and POI data, and later constructions reuse it unchanged. Listeners go through the static
 * registerListener and unregisterListener, which need some instance to have been built first.
 * start and stop then switch the client only when its running state differs.
 */
package com.garrezo.syl.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 类名称：LocationHelper
 */
public final class LocationHelper {

    private static LocationClient locationClient = null;
    private static LocationClientOption locationOption = null;
    private Object lock = new Object();


    public LocationHelper(Context context) {

        synchronized (lock) {
            // Only the first construction builds the client, so the context passed to later
            // instances is not used.
            if (locationClient == null) {
                locationClient = new LocationClient(context);
                if (locationOption == null) {

                    locationOption = new LocationClientOption();
                    locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
                    locationOption.setCoorType("bd09ll");// 设置返回的定位结果坐标系
                    locationOption.setScanSpan(0);// 设置发起定位请求的间隔，0 即仅定位一次
                    locationOption.setIsNeedAddress(true);// 设置需要地址信息
                    locationOption.setIsNeedLocationDescribe(true);// 设置需要地址描述
                    locationOption.setNeedDeviceDirect(false);// 设置不需要设备方向结果
                    locationOption.setLocationNotify(false);// 设置gps有效时不按照1S1次频率输出GPS结果
                    locationOption.setIgnoreKillProcess(true);// 设置在stop的时候不杀死定位SDK的进程
                    locationOption.setIsNeedLocationDescribe(true);// 设置需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
                    locationOption.setIsNeedLocationPoiList(true);// 设置需要POI结果，可以在BDLocation.getPoiList里得到
                    locationOption.SetIgnoreCacheException(false);// 设置不忽略缓存异常
                    locationOption.setOpenGps(true);// 设置开启Gps定位
                    locationOption.setIsNeedAltitude(false);// 设置定位时不需要海拔信息
                }

                locationClient.setLocOption(locationOption);
            }
        }
    }

    public static boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        // Returns false only for a null listener; a non-null one is added to the shared client and
        // true is returned.
        if (listener != null) {
            locationClient.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public static void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }

    public final void start() {
        synchronized (lock) {
            // The isStarted check makes a repeated start call do nothing; stop mirrors this with
            // the opposite check.
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    public final void stop() {
        synchronized (lock) {
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

  public static String getSdkVersion() {
        // Returns null until some instance has created the client.
        return locationClient != null ? locationClient.getVersion() : null;
    }
}
