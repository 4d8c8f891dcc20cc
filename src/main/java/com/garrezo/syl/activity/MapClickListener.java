/*
 * Map click listener for MapTActivity. Its handlers for plain map taps and for POI label taps both
 * have empty bodies, so clicks on the Baidu map lead to no action.
 */
package com.garrezo.syl.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

final class MapClickListener implements BaiduMap.OnMapClickListener {
    final MapTActivity activity;

    MapClickListener(MapTActivity activity) {
        this.activity = activity;
    }

    @Override // 监听地图单击事件回调函数
    public final void onMapClick(LatLng latLng) { }

    @Override // 地图 POI（标注）点击事件回调函数
    public final void onMapPoiClick(MapPoi mapPoi) { }
}
