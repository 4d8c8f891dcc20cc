/*
 * Tells the grid how many columns each search adapter row fills, based on the row's itemType: type
 * 1 takes the grid's full span count and every other type takes 2.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.BusinessSearchResult;

final class SearchResultSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup
{
    final SearchResultActivity activity;
    SearchResultSpanSizeLookup(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final int getSpanSize(final GridLayoutManager gridLayoutManager, final int n) {
        int spanCount = 0;
        // header items (type 1) span the whole row
        switch (((BusinessSearchResult.ItemUse)this.activity.adapter.getData().get(n)).itemType) {
            default: {
                // On a 4-column grid, two type-2 rows share a line; on a 2-column grid every row
                // is full width.
                spanCount = 2;
                break;
            }
            case 1: {
                spanCount = gridLayoutManager.getSpanCount();
                break;
            }
            case 2: {
                spanCount = 2;
                break;
            }
        }
        return spanCount;
    }
}
