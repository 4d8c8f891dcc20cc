/*
 * Listens to map camera changes. Once a move or zoom finishes, it reverse-geocodes the new map
 * centre so that GeoCoderListener can refill the nearby list.
 */
package com.garrezo.syl.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

final class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    final MapActivity activity;

    MapStatusListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public final void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    @Override
    public final void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng target = mapStatus.target;
        // pageIndex must be 0 before the request, because GeoCoderListener reads it when the
        // result arrives to choose the nearby list over the search list.
        this.activity.pageIndex = 0;
        this.activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(target));
    }

    @Override
    public final void onMapStatusChange(MapStatus mapStatus) {
    }
}
