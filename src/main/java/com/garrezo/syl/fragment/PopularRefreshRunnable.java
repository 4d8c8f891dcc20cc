package com.garrezo.syl.fragment;

final class PopularRefreshRunnable implements Runnable {
  final PopularRefreshListener holder;

  PopularRefreshRunnable(PopularRefreshListener holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    // Empties both the fragment list and the adapter's getData() list and resets paging before
    // requesting again.
    holder.fragment.goodsList.clear();
    holder.fragment.adapter.getData().clear();
    holder.fragment.resetPage();
    holder.fragment.requestGoodsList();
    holder.fragment.adapter.setNewData(holder.fragment.goodsList);
    holder.fragment.srlRefresh.setRefreshing(false);
  }
}
