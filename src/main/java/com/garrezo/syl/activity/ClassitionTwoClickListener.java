/*
 * Handles a tap in the second-level list. It marks the row selected, stores its index in
 * loadedPages and resets paging. It then loads goods for that child's id, found under the
 * first-level index kept in totalPages.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ClassitionTwoClickListener implements BaseQuickAdapter.OnItemClickListener {
    final IndustryTreeLoadCallback parent;

    ClassitionTwoClickListener(IndustryTreeLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        parent.activity.classitionTwoAdapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        // The child index stored here is read back just below to pick the id.
        parent.activity.loadedPages = position;
        CommodityLibraryActivity.resetPage(parent.activity);

        if (parent.activity.industryTree.result.get(parent.activity.totalPages).children.size() > 0) {
            for (int i = 0; i < parent.activity.industryTree.result.get(parent.activity.totalPages).children.size(); i++) {
                parent.activity.cateIds.add(i);
            }
            parent.activity.selectedIndex = parent.activity.industryTree.result.get(parent.activity.totalPages).children.get(parent.activity.loadedPages).id;
            parent.activity.loadGoods(parent.activity.selectedIndex, 0);
        } else {
            // Unlike the first-level listener, this branch leaves the current goods list in place.
            parent.activity.selectedIndex = -999;
        }
    }
}
