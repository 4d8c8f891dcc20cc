/*
 * Handles fixes from LocationHelper for MapTActivity. On success it closes the locating dialog,
 * shows the device position on the Baidu map with a custom marker and recenters the map there. It
 * then asks geoCoder to reverse geocode the same point. On failure it only closes the dialog.
 */
package com.garrezo.syl.activity;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.garrezo.syl.R;
import com.garrezo.syl.utils.LocationHelper;

final class LocationCallback implements LocationHelper.LocationUpdateListener {
    final MapTActivity activity;

    LocationCallback(MapTActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationReceived(BDLocation location) {
        activity.locatingDialog.dismiss();
        // 设置定位数据到地图
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0).direction(0)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        activity.baiduMap.setMyLocationData(locData);
        // 设置定位图层配置
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.location_mark);
        // FOLLOWING mode keeps the map tracking the location data set just above, true turns on
        // direction display, and the location_mark icon replaces the default marker.
        MyLocationConfiguration localConfig = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                true,
                bitmapDescriptor );
        activity.baiduMap.setMyLocationConfiguration(localConfig);
        // The coordinates pass through toLatLng once, so the recentering and the reverse geocode
        // use the same converted point.
        LatLng latLng = MapTActivity.toLatLng(location.getLatitude(), location.getLongitude());
        MapTActivity.moveTo(activity, latLng);
        // 获取地址信息
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.location = latLng;
        // The address string and the location description are joined with no separator between
        // them.
        poiInfo.address = location.getAddrStr() + location.getLocationDescribe();
        poiInfo.name = "[位置]";

        // 根据经纬度解析对应地址
        activity.geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(latLng));
    }

    @Override
    public final void onLocationFailed() {
        // 定位失败的处理
        activity.locatingDialog .dismiss();
    }
}
