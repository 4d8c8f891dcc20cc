/*
 * One-shot location callback for LocationHelper. On the first fix it stops the helper's location
 * client and sends the result to the helper's locationCallback as a success or a failure,
 * depending on its type. It then logs a readable summary of the fix. Each call reads
 * locationCallback afresh, so it may be null or may have changed between requests.
 */
package com.garrezo.syl.utils;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 一次定位时的定位回调，按定位结果分别处理并输出日志
 */

final class LocationLogListener extends BDAbstractLocationListener {
  final LocationHelper owner;

  LocationLogListener(LocationHelper ownner) {
    owner = ownner;
  }

  @Override
  public final void onReceiveLocation(BDLocation location) {
    // Stopping the client before anything else ends the request after this single result.
    owner.locationClient.stop();

    // GPS, network and offline fixes count as usable positions.
    if ((location.getLocType() == BDLocation.TypeGpsLocation) || (location.getLocType() == BDLocation.TypeNetWorkLocation) || (location.getLocType() == BDLocation.TypeOffLineLocation)) {
      if (owner.locationCallback != null) {
        owner.locationCallback.onLocationReceived(location);
      }
    }

    // Server, network and criteria errors report failure without a location. Any other type
    // reaches neither callback and is only logged.
    if ((location.getLocType() == BDLocation.TypeServerError) || (location.getLocType() == BDLocation.TypeNetWorkException) || (location.getLocType() == BDLocation.TypeCriteriaException)) {
      if (owner.locationCallback != null) {
        location.getLocType();
        owner.locationCallback.onLocationFailed();
      }
    }

    // The log text lists the time, type code, coordinates and radius, then extra fields that
    // depend on the fix type, and ends with the location description.
    StringBuffer sb = new StringBuffer(256);
    sb.append("time : ");
    sb.append(location.getTime());
    sb.append("\nerror code : ");
    sb.append(location.getLocType());
    sb.append("\nlatitude : ");
    sb.append(location.getLatitude());
    sb.append("\nlontitude : ");
    sb.append(location.getLongitude());
    sb.append("\nradius : ");
    sb.append(location.getRadius());
    // Only GPS fixes carry speed, satellite count, altitude and direction.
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
    Log.i("BaiduLocationApiDem", sb.toString());
  }
}
