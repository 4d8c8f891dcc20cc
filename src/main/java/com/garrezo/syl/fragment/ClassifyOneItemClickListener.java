/*
 * Handles taps on the first-level category list of the stock purchase screen. It highlights the
 * tapped row and swaps the second-level list to that category's children with the first child
 * selected. It then resets paging and either loads goods for the first child or clears the goods
 * list when the category has no children. The fragment is reached through the ClassifyTreeCallback
 * that created this listener.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ClassifyOneItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ClassifyTreeCallback holder;

    ClassifyOneItemClickListener(ClassifyTreeCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        holder.fragment.classitionOneAdapter.setSelectedPosition(position);
        // The redraw clears the old highlight and shows the new one.
        adapter.notifyDataSetChanged();
        holder.fragment.children = holder.fragment.industryTree.result.get(position).children;
        holder.fragment.classitionTwoAdapter.setSelectedPosition(0);
        holder.fragment.selectedCate = 0;
        holder.fragment.classitionTwoAdapter.setNewData(holder.fragment.children);
        StockPurchaseFragment.resetPaging(holder.fragment);
        // cartCount holds the selected first-level index; ClassifyTwoItemClickListener reads it to
        // find the current category's children.
        holder.fragment.cartCount = position;
        if (holder.fragment.industryTree.result.size() > 0) {

            if (holder.fragment.industryTree.result.get(holder.fragment.cartCount).children.size() > 0) {
                for (int j = 0; j < holder.fragment.industryTree.result.get(holder.fragment.cartCount).children.size(); j++) {
                    // This appends indices 0..n-1 to cateIds; for example, three children add 0, 1
                    // and 2.
                    holder.fragment.cateIds.add(j);
                }
                // selectedCate was just reset to 0, so the first child's id goes into totalPages
                // and is passed to loadPurchaseList.
                holder.fragment.totalPages = holder.fragment.industryTree.result.get(holder.fragment.cartCount).children.get(holder.fragment.selectedCate).id;
                holder.fragment.loadPurchaseList(holder.fragment.totalPages, 0);
            } else {
                // The value -999 marks a category without children; the refresh and load-more
                // runnables skip loading unless totalPages is above it.
                holder.fragment.totalPages = -999;
                holder.fragment.goods.clear();
                holder.fragment.shopStockAdapter.setNewData(holder.fragment.goods);
            }
        }
    }
}
