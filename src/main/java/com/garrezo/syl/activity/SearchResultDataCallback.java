package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.BusinessSearchResult;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

final class SearchResultDataCallback implements Callbacks.ValueCallback
{
    final SearchResultActivity activity;
    SearchResultDataCallback(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) {
        final int code = JsonUtils.getCode(o.toString());
        final String result = JsonUtils.getResult(o.toString());
        // A non-zero code ends the load-more and returns early, leaving the list as it was.
        if (code != 0) {
            this.activity.adapter.loadMoreComplete();
            return;
        }
        final BusinessSearchResult businessSearchResult = new Gson().fromJson(result, BusinessSearchResult.class);
        this.activity.items = businessSearchResult.data;
        if (this.activity.items == null) {
            this.activity.items = new ArrayList<>();
        }
        if (this.activity.items != null && this.activity.items.size() > 0) {
            final Iterator iterator = this.activity.items.iterator();
            while (iterator.hasNext()) {
                ((BusinessSearchResult.ItemUse) iterator.next()).itemType = 2;
            }
            this.activity.adapter.addData((Collection) this.activity.items);
            // Fewer than 5 goods on the first page still loads the recommendations below the goods
            // added.
            if (this.activity.items.size() < 5 && this.activity.page == 1) {
                this.activity.loadRecommend();
            }
        }
        else {
            // An empty or missing page loads the recommendations only when it is page 1.
            if (this.activity.page == 1) {
                this.activity.loadRecommend();
            }
            this.activity.adapter.loadMoreEnd();
            this.activity.adapter.setEnableLoadMore(false);
        }
        this.activity.adapter.loadMoreComplete();
    }
}
