/*
 * Handles a tap in the first-level category list. It marks the row selected, switches the
 * second-level list to that category's children and resets paging. It then either loads goods for
 * the first child or empties the goods list. All shared state lives on the activity, which is
 * reached through the IndustryTreeLoadCallback parent.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ClassitionOneClickListener implements BaseQuickAdapter.OnItemClickListener {
    final IndustryTreeLoadCallback parent;

    ClassitionOneClickListener(IndustryTreeLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        parent.activity.classitionOneAdapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        parent.activity.childList = parent.activity.industryTree.result.get(position).children;
        parent.activity.classitionTwoAdapter.setSelectedPosition(0);
        // loadedPages holds the chosen second-level index; setting it to 0 makes the first child
        // the one whose id is read below.
        parent.activity.loadedPages = 0;
        parent.activity.classitionTwoAdapter.setNewData(parent.activity.childList);
        CommodityLibraryActivity.resetPage(parent.activity);
        // totalPages is reused to hold the tapped first-level index; ClassitionTwoClickListener
        // reads it to find the same children.
        parent.activity.totalPages = position;

        if (parent.activity.industryTree.result.size() > 0) {
            if (parent.activity.industryTree.result.get(parent.activity.totalPages).children.size() > 0) {
                for (int i = 0; i < parent.activity.industryTree.result.get(parent.activity.totalPages).children.size(); i++) {
                    // Adds indices 0 to n-1 for the n children; for example, 3 children add 0, 1
                    // and 2.
                    parent.activity.cateIds.add(i);
                }
                parent.activity.selectedIndex = parent.activity.industryTree.result.get(parent.activity.totalPages).children.get(parent.activity.loadedPages).id;
                parent.activity.loadGoods(parent.activity.selectedIndex, 0);
            } else {
                // -999 marks that no sub-category is selected
                parent.activity.selectedIndex = -999;
                parent.activity.goodsList.clear();
                parent.activity.shopThreeAdapter.setNewData(parent.activity.goodsList);
            }
        }
    }
}
