/*
 * Switches the member center to the tapped class. It records the class_id, highlights the row,
 * empties the goods data, resets paging and loads that class's goods.
 */
package com.garrezo.syl.fragment;

final class IntegralClassItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final IntegralClassCallback holder;

    IntegralClassItemClickListener(IntegralClassCallback callback) {
        this.holder = callback;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        this.holder.fragment.selectedClassId = this.holder.fragment.classList.get(position).class_id;
        this.holder.fragment.classAdapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        // Both goods lists are cleared and the page is reset before loadGoods runs. The reply then
        // starts page one of the new class instead of being appended to the old rows.
        this.holder.fragment.goodsList.clear();
        this.holder.fragment.goodsAdapter.getData().clear();
        MemberCenterFragment.resetPage(this.holder.fragment);
        this.holder.fragment.goodsAdapter.notifyDataSetChanged();
        this.holder.fragment.loadGoods(this.holder.fragment.selectedClassId);
    }
}
