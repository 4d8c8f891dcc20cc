// Stand-in for the Baidu Map Search SDK (BaiduMapSDK_Search 5.x, com.baidu.mapapi.search): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.SearchSetting;

/**
 * There is no geocoding service here. reverseGeoCode answers on the main looper from the one place
 * of com.baidu.location.LocationSetting (system properties syl.location.*), whatever point was
 * asked: that place's address and a one-row POI list. With no place set the answer has
 * error RESULT_NOT_FOUND and an empty POI list.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        PoiInfo place = SearchSetting.place();
        if (place == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.location = place.location;
            result.sematicDescription = place.name == null ? null : "在" + place.name + "附近";
            result.addressDetail.province = place.province;
            result.addressDetail.city = place.city;
            result.addressDetail.district = place.area;
            result.poiList.add(place);
        }
        SearchSetting.answerLater(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
