/*
 * Receives keyword POI search results for MapActivity and rebuilds the search list from them,
 * keeping province, city and area for each place. Detail and indoor results are ignored.
 */
package com.garrezo.syl.activity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.garrezo.syl.bean.LocationNearby;

import java.util.Iterator;
import java.util.List;

final class PoiSearchListener implements OnGetPoiSearchResultListener {
    final MapActivity activity;

    PoiSearchListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetPoiResult(PoiResult poiResult) {
        List poiInfoList2 = poiResult.getAllPoi();
        // Setting pageIndex to 1 also makes a later reverse-geocode result fill the search list
        // until a map drag resets it to 0.
        this.activity.pageIndex = 1;
        // The list is cleared before the POI check, so a search with no hits leaves an empty list
        // shown.
        if (this.activity.searchList != null) {
            this.activity.searchList.clear();
        }

        if (poiInfoList2 != null && poiInfoList2.size() > 0) {
            Iterator iterator = poiInfoList2.iterator();

            while (iterator.hasNext()) {
                PoiInfo poiInfo = (PoiInfo) iterator.next();
                // Every row carries false for the flag; this constructor also takes province, city
                // and area, which the reverse-geocode rows leave out.
                this.activity.searchList.add(new LocationNearby(poiInfo.getName(), poiInfo.getAddress(), false, poiInfo.getLocation().latitude, poiInfo.getLocation().longitude, poiInfo.getProvince(), poiInfo.getCity(), poiInfo.getArea()));
            }
        }

        this.activity.searchAdapter.setNewData(this.activity.searchList);
        this.activity.searchAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public final void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }
}
