// Stand-in for the Baidu Map SDK (BaiduMapSDK 5.x, com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Keeps the application context (BitmapDescriptorFactory.fromResource reads resources through it)
 * and the coordinate type. There is no key check and no map service here.
 */
public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }

    /**
     * Not a member of the real SDK: the context given to initialize, or null before it.
     */
    public static Context getContext() {
        return context;
    }
}
