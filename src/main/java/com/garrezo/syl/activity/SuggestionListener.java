/*
 * Turns search suggestions into a reverse-geocode request. It drops unusable suggestions, takes
 * the coordinates of the first one left, and asks the geocoder for places there. It sets pageIndex
 * to 1 first, so GeoCoderListener fills the search list.
 */
package com.garrezo.syl.activity;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.Iterator;
import java.util.List;

final class SuggestionListener implements OnGetSuggestionResultListener {
    final MapActivity activity;

    SuggestionListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetSuggestionResult(SuggestionResult suggestionResult) {
        if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {
            List allSuggestions = suggestionResult.getAllSuggestions();
            Iterator iterator = allSuggestions.iterator();

            // 去掉没有坐标或区县信息的建议
            while (iterator.hasNext()) {
                SuggestionResult.SuggestionInfo suggestionInfo = (SuggestionResult.SuggestionInfo) iterator.next();
                if (suggestionInfo.pt == null || TextUtils.isEmpty(suggestionInfo.district)) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // looping.
                    iterator.remove();
                }
            }

            // If every suggestion was dropped, no request is made and the search list keeps its
            // old rows.
            if (allSuggestions.isEmpty()) {
                return;
            }

            // Only the first survivor counts: for A without a pt, then B and C, A is removed and
            // B's point is looked up.
            LatLng latLng = new LatLng(((SuggestionResult.SuggestionInfo) allSuggestions.get(0)).pt.latitude, ((SuggestionResult.SuggestionInfo) allSuggestions.get(0)).pt.longitude);
            this.activity.pageIndex = 1;
            this.activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        }
    }
}
