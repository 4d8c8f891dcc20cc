// Stand-in for the Baidu Map Search SDK (BaiduMapSDK_Search 5.x, com.baidu.mapapi.search): only the members this app calls.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;

/**
 * Not a class of the real SDK: the searches' access to the one place of
 * com.baidu.location.LocationSetting (system properties syl.location.*) and to the main looper,
 * on which every search answers after the request has returned.
 */
public final class SearchSetting {
    private SearchSetting() {
    }

    public static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * The place as a PoiInfo, or null when no place is set.
     */
    public static PoiInfo place() {
        if (!LocationSetting.isSet()) {
            return null;
        }
        PoiInfo info = new PoiInfo();
        info.name = LocationSetting.poi();
        info.address = LocationSetting.address();
        info.province = LocationSetting.province();
        info.city = LocationSetting.city();
        info.area = LocationSetting.district();
        info.location = new LatLng(LocationSetting.latitude(), LocationSetting.longitude());
        return info;
    }
}
