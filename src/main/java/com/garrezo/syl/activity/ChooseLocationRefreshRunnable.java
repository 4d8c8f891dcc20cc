package com.garrezo.syl.activity;

final class ChooseLocationRefreshRunnable implements Runnable {
   final ChooseLocationRefreshListener parent;

   ChooseLocationRefreshRunnable(ChooseLocationRefreshListener parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Clears stores and the list from adapter.getData(), returns to the first page and reloads for the
      // same agid; the indicator stops right after.
      this.parent.activity.stores.clear();
      this.parent.activity.adapter.getData().clear();
      ChooseLocationActivity.resetPage(this.parent.activity);
      this.parent.activity.loadStores(this.parent.activity.agid);
      this.parent.activity.adapter.setNewData(this.parent.activity.stores);
      this.parent.activity.srlRefresh.setRefreshing(false);
   }
}
