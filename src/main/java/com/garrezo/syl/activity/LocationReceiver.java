/*
 * Baidu location listener for MapActivity that turns each fix into map state. A fix is skipped
 * when it is null or a server error. Otherwise the city, province and district go into the
 * activity's keyword fields and a multi-line text report of the fix is built. Unless the type is a
 * network or criteria exception, the listener then replaces the activity's coordinates, map center
 * and nearby POI list and refreshes the adapter. Diagnostic callbacks turn a type and code pair
 * into a Chinese hint text.
 */
package com.garrezo.syl.activity;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.garrezo.syl.bean.LocationNearby;

import java.util.List;

/**
 * 实现定位回调方法
 */
final class LocationReceiver extends BDAbstractLocationListener {
    /**
     * MapActivity whose fields this listener writes: the keyword fields, the coordinates,
     * centerLatLng, nearbyList and the map itself.
     */
    final MapActivity activity;

    LocationReceiver(MapActivity activity) {
        this.activity =activity;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的结果
        if(location == null ||location.getLocType() == BDLocation.TypeServerError){
            return;
        }
        // Report buffer with an initial capacity of 256 chars, which grows as needed for the POI
        // and region sections.
        StringBuffer sb = new StringBuffer(256);
        // These assignments run before the locType checks below, so even a network or criteria
        // exception fix sets searchKeyword to the city, lastKeyword to the province and lastCity
        // to the district.
        activity.searchKeyword = location.getCity();
        activity.lastKeyword = location.getProvince();
        activity.lastCity = location.getDistrict();
        sb.append("time : ");
        sb.append(location.getTime());
        sb.append("\nlocType : ");// 定位类型
        sb.append(location.getLocType());
        sb.append("\nlocType description : ");// *****对应的定位类型说明*****
        sb.append(location.getLocTypeDescription());
        sb.append("\nlatitude : ");// 纬度
        sb.append(location.getLatitude());
        sb.append("\nlongtitude : ");// 经度
        sb.append(location.getLongitude());
        sb.append("\nradius : ");// 半径
        sb.append(location.getRadius());
        sb.append("\nCountryCode : ");// 国家码
        sb.append(location.getCountryCode());
        sb.append("\nProvince : ");// 获取省份
        sb.append(location.getProvince());
        sb.append("\nCountry : ");// 国家名称
        sb.append(location.getCountry());
        sb.append("\ncitycode : ");// 城市编码
        sb.append(location.getCityCode());
        sb.append("\ncity : ");// 城市
        sb.append(location.getCity());
        sb.append("\nDistrict : ");// 区
        sb.append(location.getDistrict());
        sb.append("\nTown : ");// 获取镇信息
        sb.append(location.getTown());
        sb.append("\nStreet : ");// 街道
        sb.append(location.getStreet());
        sb.append("\naddr : ");// 地址信息
        sb.append(location.getAddrStr());
        sb.append("\nStreetNumber : ");// 获取街道号码
        sb.append(location.getStreetNumber());
        sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
        sb.append(location.getUserIndoorState());
        sb.append("\nDirection(not all devices have value): ");
        sb.append(location.getDirection());// 方向
        sb.append("\nlocationdescribe: ");
        sb.append(location.getLocationDescribe());// 获取位置描述信息
        sb.append("\nPoi: ");// POI信息
        // Each POI adds one line with its name and tags, and a null or empty list leaves only the
        // label.
        if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
            for (int i = 0; i < location.getPoiList().size(); i++) {
                Poi poi = (Poi) location.getPoiList().get(i);
                sb.append("poiName:");
                sb.append(poi.getName() + ", ");
                sb.append("poiTag:");
                sb.append(poi.getTags() + "\n");
            }
        }
        // The region section is written only when the SDK returns a PoiRegion.
        if (location.getPoiRegion() != null) {
            sb.append("PoiRegion: ");// POI区域信息
            PoiRegion poiRegion = location.getPoiRegion();
            sb.append("DerectionDesc:"); // 获取POIREGION的位置关系
            sb.append(poiRegion.getDerectionDesc() + "; ");
            sb.append("Name:"); // 获取POIREGION的名字字符串
            sb.append(poiRegion.getName() + "; ");
            sb.append("Tags:"); // 获取POIREGION的类型
            sb.append(poiRegion.getTags() + "; ");
            sb.append("\nSDK版本: ");
        }
        sb.append(activity.locationService.getSdkVersion());
        // 定位类型
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            sb.append("\nspeed : ");
            sb.append(location.getSpeed());// 速度
            sb.append("\nsatellite : ");
            sb.append(location.getSatelliteNumber());// 卫星
            sb.append("\nheight : ");
            sb.append(location.getAltitude());// 海拔高度
            sb.append("\ngps status : ");
            sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
            sb.append("\ndescribe : ");
            sb.append("gps定位成功");
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            // 网络定位结果
            if (location.hasAltitude()) {// *****如果有海拔高度*****
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
            }
            sb.append("\noperationers : ");// 运营商信息
            sb.append(location.getOperators());
            sb.append("\ndescribe : ");
            sb.append("网络定位成功");
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
            sb.append("\ndescribe : ");
            sb.append("离线定位成功，离线定位结果也是有效的");
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            sb.append("\ndescribe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            sb.append("\ndescribe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            sb.append("\ndescribe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        // For these two failure types, returning here leaves the map center, the coordinates and
        // the nearby list as they were.
        if (location.getLocType() == BDLocation.TypeNetWorkException
                || location.getLocType() == BDLocation.TypeCriteriaException) {
            return;
        }
        // This runs for every locType that got past the early returns above.
        activity.centerLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // latitude and longitude are stored on their own as well as in centerLatLng, and each
        // nearby entry built below reads them.
        Log.e("当前位置经纬度",location.getLatitude()+"经度"+location.getLongitude());
        activity.latitude = location.getLatitude();
        activity.longitude = location.getLongitude();
        // Recenters the Baidu map on the new fix without changing the zoom.
        activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(activity.centerLatLng));
        // Earlier POIs are removed, so the list holds only entries from this fix.
        if(activity.nearbyList!=null){
            activity.nearbyList.clear();
        }
        List<Poi> list = location.getPoiList();
        if (list != null) {
            for(int i=0;i<list.size();i++){
                Poi poi = list.get(i);
                // Only the first POI is flagged true, so three POIs get the flags true, false,
                // false. Every entry carries the device's coordinates, not the POI's own.
                if(i==0){
                    activity.nearbyList.add(new LocationNearby(poi.getName(),poi.getAddr(), true, activity.latitude, activity.longitude));
                }else{
                    activity.nearbyList.add(new LocationNearby(poi.getName(),poi.getAddr(), false, activity.latitude, activity.longitude));
                }
            }
        }
        // The refresh runs even when the POI list is null, so the cleared list is then shown
        // empty.
        activity.nearbyAdapter.notifyDataSetChanged();
    }

    /**
     * Hotspot messages are passed to the base listener unchanged.
     */
    @Override
    public final void onConnectHotSpotMessage(String s, int i) {
        super.onConnectHotSpotMessage(s, i);
    }

    /**
     * Builds a diagnosis text from the location type i and the diagnostic code i1. For example,
     * TypeCriteriaException with code 7 gives the airplane-mode hint followed by s on a new line.
     * Any pair not listed leaves only the heading.
     */
    @Override
    public  final void onLocDiagnosticMessage(int i, int i1, String s) {
        super.onLocDiagnosticMessage(i, i1, s);
        StringBuffer sb = new StringBuffer(256);
        sb.append("诊断结果: ");
        if (i == BDLocation.TypeNetWorkLocation) {
            if (i1 == 1) {
                sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");// *****网络定位结果诊断*****
                sb.append("\n" + s);
            } else if (i1 == 2) {
                sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                sb.append("\n" + s);
            }
        } else if (i == BDLocation.TypeOffLineLocationFail) { // 定位失败
            if (i1 == 3) {
                sb.append("定位失败，请您检查您的网络状态");// *****网络问题导致定位失败的诊断*****
                sb.append("\n" + s);
            }
        } else if (i == BDLocation.TypeCriteriaException) {
            if (i1 == 4) {
                sb.append("定位失败，无法获取任何有效定位依据");// *****无法获取有效定位依据导致定位失败的诊断*****
                sb.append("\n" + s);
            } else if (i1 == 5) {
                sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");// *****无法获取有效定位依据导致定位失败的诊断*****
                sb.append(s);
            } else if (i1 == 6) {
                sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");// *****无法获取有效定位依据导致定位失败的诊断*****
                sb.append("\n" + s);
            } else if (i1 == 7) {
                sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");// *****无法获取有效定位依据导致定位失败的诊断*****
                sb.append("\n" + s);
            } else if (i1 == 9) {
                sb.append("定位失败，无法获取任何有效定位依据");// *****无法获取有效定位依据导致定位失败的诊断*****
                sb.append("\n" + s);
            }
        } else if (i == BDLocation.TypeServerError) {
            if (i1 == 8) {
                sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                sb.append("\n" + s);
            }
        }
    }
}
