/*
 * Handles taps on the second-level category list. It highlights the row, records it as
 * selectedCate and resets paging. It then loads goods for that child under the first-level
 * category whose index is held in cartCount.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ClassifyTwoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ClassifyTreeCallback holder;

    ClassifyTwoItemClickListener(ClassifyTreeCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        holder.fragment.classitionTwoAdapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();

        holder.fragment.selectedCate = position;
        StockPurchaseFragment.resetPaging(holder.fragment);
        // cartCount is the first-level index written by ClassifyOneItemClickListener.
        if (holder.fragment.industryTree.result.get(holder.fragment.cartCount).children.size() > 0) {

            for (int j = 0; j < holder.fragment.industryTree.result.get(holder.fragment.cartCount).children.size(); j++) {
                holder.fragment.cateIds.add(j);
            }
            // For example, tapping row 2 while first-level row 1 is selected loads goods for
            // result[1].children[2].id.
            holder.fragment.totalPages = holder.fragment.industryTree.result.get(holder.fragment.cartCount).children.get(holder.fragment.selectedCate).id;
            holder.fragment.loadPurchaseList(holder.fragment.totalPages, 0);

        } else {
            // The value -999 stops refresh and load-more from requesting goods, because both check
            // totalPages > -999.
            holder.fragment.totalPages = -999;
        }
    }
}
