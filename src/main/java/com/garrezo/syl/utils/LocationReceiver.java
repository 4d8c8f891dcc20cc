/*
 * Location listener that logs each fix with its POIs and stores the latest coordinates in
 * PermissionConfig. While PermissionConfig.pushEnabled is true, it also sends one city lookup with
 * those coordinates. The reply goes to CityResponseHandler, which reads this receiver's callback
 * and client fields, runs the callback and stops the client. Clearing pushEnabled after the first
 * attempt keeps later fixes from sending the request again.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.net.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接收定位结果，并请求所在城市信息
 */

public final class LocationReceiver implements BDLocationListener {

  Context context;
  /**
   * 城市信息请求成功后的回调
   */
  Task callback;
  /**
   * CityResponseHandler stops this client after a successful city lookup. It may be null, which
   * that handler checks.
   */
  LocationClient client;

  public LocationReceiver(Context context, Task callback, LocationClient client) {
    this.context = context;
    this.callback = callback;
    this.client = client;
  }

  @Override
  public final void onReceiveLocation(BDLocation location) {
    // The log text follows the same layout as LocationLogListener, plus the POI list when the fix
    // has one.
    StringBuffer sb = new StringBuffer(256);
    sb.append("time : ");
    sb.append(location.getTime());
    sb.append("\nerror code : ");
    sb.append(location.getLocType());
    sb.append("\nlatitude : ");
    sb.append(location.getLatitude() + "");
    sb.append("\nlontitude : ");
    sb.append(location.getLongitude() + "");
    sb.append("\nradius : ");
    sb.append(location.getRadius());
    if (location.getLocType() == BDLocation.TypeGpsLocation) {
      sb.append("\nspeed : ");
      sb.append(location.getSpeed());
      sb.append("\nsatellite : ");
      sb.append(location.getSatelliteNumber());
      sb.append("\nheight : ");
      sb.append(location.getAltitude());
      sb.append("\ndirection : ");
      sb.append(location.getDirection());
      sb.append("\naddr : ");
      sb.append(location.getAddrStr());
      sb.append("\ndescribe : ");
      sb.append("gps定位成功");
    } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
      sb.append("\naddr : ");
      sb.append(location.getAddrStr());
      //运营商信息
      sb.append("\noperationers : ");
      sb.append(location.getOperators());
      sb.append("\ndescribe : ");
      sb.append("网络定位成功");
    } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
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
    sb.append("\nlocationdescribe : ");
    sb.append(location.getLocationDescribe());
    List<Poi> list = location.getPoiList();// POI数据
    if (list != null) {
      sb.append("\npoilist size = : ");
      sb.append(list.size());
      for (Poi p : list) {
        sb.append("\npoi= : ");
        sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
      }
    }
    Log.i("BaiduLocationApiDem", sb.toString());
    // The coordinates are stored before the request, so the lat and lng parameters use this fix.
    // Every fix overwrites them with whatever it reports, including failed types.
    PermissionConfig.latitude = location.getLatitude();
    PermissionConfig.longitude = location.getLongitude();

    //只请求一次城市信息
    if (PermissionConfig.pushEnabled) {
      //用来拿到agid的值
      Map<String, String> map = new HashMap<>();
      // Coordinates are sent as decimal strings, so 39.9 becomes "39.9".
      map.put("lat", "" + PermissionConfig.latitude);
      map.put("lng", "" + PermissionConfig.longitude);
      // Without a network only a toast is shown, yet pushEnabled is still cleared below. No lookup
      // is then sent for later fixes until something sets the flag to true again.
      if (!HttpUtils.isNetworkAvailable(context)) {
        ToastUtils.show(context, "网络不可用");
      } else {
        HttpUtils.sendRequest("/syl/v1/syl_get_city", context, "GET", map, new CityResponseHandler(this));
      }
      //请求后置为false，避免重复请求
      PermissionConfig.pushEnabled = false;
    }
  }
}
