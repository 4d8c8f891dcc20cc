/*
 * Receives geocoding callbacks from the Baidu map search SDK for MapTActivity. A forward result
 * that succeeds reaches an empty branch. A reverse result that succeeds is copied into a new
 * PoiInfo that holds the coordinate, the rough address description and a fixed name label.
 */
package com.garrezo.syl.activity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

final class GeoCoderResultListener implements OnGetGeoCoderResultListener {
    final MapTActivity activity;

    GeoCoderResultListener(MapTActivity activity) {
        this.activity = activity;
    }

    @Override // 正向地理编码结果
    public final void onGetGeoCodeResult(GeoCodeResult result) {
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            // 正向地理编码结果暂不处理
        }
    }

    @Override // 反向地理编码结果
    public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code ends the callback here, and nothing is built or changed.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // 错误结果不单独处理
            return;
        }
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.location = result.getLocation();
        poiInfo.address = result.getSematicDescription(); // 获取大概描述地址
        poiInfo.name = "[位置]";
    }
}
