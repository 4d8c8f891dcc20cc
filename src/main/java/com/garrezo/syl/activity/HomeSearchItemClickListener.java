/*
 * Reads the word straight from the adapter's data at the tapped position. Like the other search
 * paths, it closes this screen after starting the results screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Tapping a row of the result list searches its word.
 */
final class HomeSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeSearchActivity activity;

    HomeSearchItemClickListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        // The cast expects the adapter's items to be Strings; any other item type throws
        // ClassCastException here.
        intent.putExtra("word", (String) adapter.getData().get(position));
        activity.startActivity(intent);
        activity.finish();
    }
}
