/*
 * Opens the commodity detail screen for a tapped search result, passing its good_id as an extra;
 * taps on rows whose itemType is not 2, such as type-1 headers, are ignored.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.BusinessSearchResult;

final class SearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
    final SearchResultActivity activity;
    SearchResultItemClickListener(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        if (((BusinessSearchResult.ItemUse)this.activity.adapter.getData().get(n)).itemType == 2) {
            final int good_id = ((BusinessSearchResult.ItemUse)this.activity.adapter.getData().get(n)).good_id;
            final Intent intent = new Intent(this.activity, CommondityDetailActivity.class);
            // The id is sent as a String, so the detail screen has to read it with getStringExtra,
            // not as an int.
            intent.putExtra("good_id", String.valueOf(good_id));
            this.activity.startActivity(intent);
        }
    }
}
