/*
 * Appends a second block of goods to the search adapter from a server reply: when the parsed data
 * list is non-empty, one header item of type 1 goes in first, then every returned item, each
 * marked as type 2.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.BusinessSearchResult;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;
import java.util.Iterator;

final class SearchResultFirstLoadCallback implements Callbacks.ValueCallback
{
    final SearchResultActivity activity;
    SearchResultFirstLoadCallback(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) {
        final String result = JsonUtils.getResult(o.toString());
        final BusinessSearchResult businessSearchResult = new Gson().fromJson(result, BusinessSearchResult.class);
        // No reply code is read here; an empty list adds nothing, not even the header, so no empty
        // section appears.
        if (businessSearchResult.data.size() > 0) {
            final BusinessSearchResult.ItemUse itemUse = new BusinessSearchResult.ItemUse(1);
            this.activity.adapter.addData(itemUse);
            final Iterator<BusinessSearchResult.ItemUse> iterator = businessSearchResult.data.iterator();
            while (iterator.hasNext()) {
                iterator.next().itemType = 2;
            }
            this.activity.adapter.addData((Collection) businessSearchResult.data);
        }
    }
}
