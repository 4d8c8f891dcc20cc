/*
 * Receives reverse-geocoding results for MapActivity and turns the returned POIs into list rows.
 * The activity's pageIndex is set by the caller just before each request: 0 after a map drag and 1
 * after a suggestion. It decides whether the rows go to the nearby list or the search list.
 * Province, city and district from the address are copied into lastKeyword, searchKeyword and
 * lastCity, which item clicks later add to the returned result.
 */
package com.garrezo.syl.activity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.garrezo.syl.bean.LocationNearby;

import java.util.Iterator;
import java.util.List;

final class GeoCoderListener implements OnGetGeoCoderResultListener {
    final MapActivity activity;

    GeoCoderListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
        }

    }

    @Override
    public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult geoCodeResult) {
        // A null or failed result returns before anything changes, so both lists and the three
        // address fields keep their earlier values.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }

        // Each field is overwritten only when the new value is non-null, so a missing part keeps
        // the value from an earlier lookup.
        if (geoCodeResult.getAddressDetail().province != null) {
            this.activity.lastKeyword = geoCodeResult.getAddressDetail().province;
        }

        if (geoCodeResult.getAddressDetail().city != null) {
            this.activity.searchKeyword = geoCodeResult.getAddressDetail().city;
        }

        if (geoCodeResult.getAddressDetail().district != null) {
            this.activity.lastCity = geoCodeResult.getAddressDetail().district;
        }

        // 0：地图拖动后的周边列表；1：搜索结果列表
        if (this.activity.pageIndex == 0) {
            // The list is cleared even when no POIs come back, so an empty result empties the
            // nearby list on screen.
            if (this.activity.nearbyList != null) {
                this.activity.nearbyList.clear();
            }

            List poiList = geoCodeResult.getPoiList();
            if (poiList != null && poiList.size() > 0) {
                for (int i = 0; i < poiList.size(); ++i) {
                    PoiInfo poiInfo = (PoiInfo) poiList.get(i);
                    // Only the first POI gets true for the flag; with three POIs the rows carry
                    // true, false, false.
                    if (i == 0) {
                        this.activity.nearbyList.add(new LocationNearby(poiInfo.getName(), poiInfo.getAddress(), true, poiInfo.getLocation().latitude, poiInfo.getLocation().longitude));
                    } else {
                        this.activity.nearbyList.add(new LocationNearby(poiInfo.getName(), poiInfo.getAddress(), false, poiInfo.getLocation().latitude, poiInfo.getLocation().longitude));
                    }
                }
            }

            this.activity.nearbyAdapter.notifyDataSetChanged();
        } else if (this.activity.pageIndex == 1) {
            if (this.activity.searchList != null) {
                this.activity.searchList.clear();
            }

            List poiInfoList = geoCodeResult.getPoiList();
            if (poiInfoList != null && poiInfoList.size() > 0) {
                Iterator poiInfoLterator = poiInfoList.iterator();

                while (poiInfoLterator.hasNext()) {
                    PoiInfo poiInfo = (PoiInfo) poiInfoLterator.next();
                    // Search rows all carry false, unlike the nearby list, where the first row is
                    // true.
                    this.activity.searchList.add(new LocationNearby(poiInfo.getName(), poiInfo.getAddress(), false, poiInfo.getLocation().latitude, poiInfo.getLocation().longitude));
                }
            }

            this.activity.searchAdapter.setNewData(this.activity.searchList);
            this.activity.searchAdapter.notifyDataSetChanged();
        }

    }
}
