/*
 * POI search listener for MapTActivity with four result callbacks: the plain search, both detail
 * result types and indoor results. All four have empty bodies, so search answers from the Baidu
 * SDK change nothing in the activity.
 */
package com.garrezo.syl.activity;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

final class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    final MapTActivity activity;

    PoiSearchResultListener(MapTActivity activity) {
        this.activity = activity;
    }

    // 实现搜索地点信息回调函数
    @Override // 获取 POI 搜索结果
    public final void onGetPoiResult(PoiResult poiResult) {
    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailResult poiDetailResult) { }

    @Override
    public final void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) { }

    @Override
    public final void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) { }
}
