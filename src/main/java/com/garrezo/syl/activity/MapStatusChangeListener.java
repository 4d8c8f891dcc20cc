/*
 * Watches the camera of MapTActivity's Baidu map. The start and in-progress callbacks do nothing,
 * and only when a pan or zoom finishes does it reverse geocode the new center through the
 * activity's geoCoder.
 */
package com.garrezo.syl.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

final class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
    final MapTActivity activity;

    MapStatusChangeListener(MapTActivity activity) {
        this.activity = activity;
    }

    @Override // 地图状态改变开始
    public final void onMapStatusChangeStart(MapStatus status) { }

    @Override
    public final void onMapStatusChangeStart(MapStatus status, int reason)  { }

    @Override // 地图状态变化中
    public final void onMapStatusChange(MapStatus status) {
    }

    @Override // 地图状态改变结束
    public final void onMapStatusChangeFinish(MapStatus status) {
        // status.target is the map's center after the change, so each finished drag asks for the
        // address of that point.
        LatLng centerLatLng = status.target;        // 获取地图中心点
        activity.geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(centerLatLng)); // 根据经纬度解析对应地址
    }
}
