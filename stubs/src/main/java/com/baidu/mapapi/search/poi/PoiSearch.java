// Stand-in for the Baidu Map Search SDK (BaiduMapSDK_Search 5.x, com.baidu.mapapi.search): only the members this app calls.
package com.baidu.mapapi.search.poi;

/**
 * The app only creates it, sets its listener and destroys it: it never sends a POI query, so
 * there is nothing to answer (see GeoCoder and SuggestionSearch for the answering searches).
 */
public class PoiSearch {

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
    }

    public void destroy() {
    }
}
