package com.garrezo.syl.activity;

import com.baidu.mapapi.map.BaiduMap;

final class MapLoadedCallback implements BaiduMap.OnMapLoadedCallback {
    final MapTActivity activity;

    MapLoadedCallback( MapTActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapLoaded() {
        // 地图加载完成时调用
        MapTActivity.createPoiSearch(activity);
        // Locating only starts after createPoiSearch, once the map has finished loading.
        activity.startLocating();
    }
}
