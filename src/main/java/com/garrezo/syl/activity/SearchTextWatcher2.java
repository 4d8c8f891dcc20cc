/*
 * Drives the search box in MapActivity. On each edit, it shows or hides the clear button and the
 * result list. For non-empty text, it asks for place suggestions within searchKeyword, and the
 * replies reach SuggestionListener.
 */
package com.garrezo.syl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.garrezo.syl.utils.ToastUtils;

final class SearchTextWatcher2 implements TextWatcher {
    final  MapActivity activity;

    SearchTextWatcher2(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!"".equals(editable.toString())) {
            this.activity.imgClear.setVisibility(View.VISIBLE);
            // searchKeyword is filled by reverse geocoding. While it is still empty, no suggestion
            // is requested, and a toast asks the user to wait until locating succeeds.
            if (!"".equals(this.activity.searchKeyword)) {
                this.activity.recSearch.setVisibility(View.VISIBLE);
                this.activity.cityName = editable.toString();
                this.activity.suggestionSearch.requestSuggestion((new SuggestionSearchOption()).city(this.activity.searchKeyword).keyword(this.activity.cityName));
            } else {
                ToastUtils.show(this.activity, "定位失败，请在定位成功之后再搜索");
            }

        } else {
            // Clearing the text hides both views but leaves the list data untouched.
            this.activity.recSearch.setVisibility(View.INVISIBLE);
            this.activity.imgClear.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
