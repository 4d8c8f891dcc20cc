package com.garrezo.syl.fragment;

final class OffshelfRefreshRunnable implements Runnable {
  final OffshelfRefreshListener holder;

  OffshelfRefreshRunnable(OffshelfRefreshListener holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    // Empties both the fragment list and the adapter's getData() list and resets paging before
    // requesting again.
    holder.fragment.goodsList.clear();
    holder.fragment.adapter.getData().clear();
    OffshelfFragment.resetPage(holder.fragment);
    holder.fragment.requestGoodsList();
    holder.fragment.adapter.setNewData(holder.fragment.goodsList);
    holder.fragment.srlRefresh.setRefreshing(false);
  }
}
