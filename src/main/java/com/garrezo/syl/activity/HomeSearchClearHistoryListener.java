package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.utils.SpUtils;

import java.util.List;

final class HomeSearchClearHistoryListener implements View.OnClickListener {
    final HomeSearchActivity activity;
    final List<String> list;

    HomeSearchClearHistoryListener(HomeSearchActivity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        // The stored history goes first, then the in-memory list and the history views, so
        // reopening the screen shows no history either.
        SpUtils.removeValue(activity.getApplicationContext(), "history_search");
        list.clear();
        activity.flowHistorygroup.removeAllViews();
        activity.flowHistorygroup.setVisibility(View.GONE);
        activity.ivDelete.setVisibility(View.GONE);
    }
}
