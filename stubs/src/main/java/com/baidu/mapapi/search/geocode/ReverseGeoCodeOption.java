// Stand-in for the Baidu Map Search SDK (BaiduMapSDK_Search 5.x, com.baidu.mapapi.search): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
