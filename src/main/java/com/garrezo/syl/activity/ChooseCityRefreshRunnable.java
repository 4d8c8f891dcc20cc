package com.garrezo.syl.activity;

final class ChooseCityRefreshRunnable implements Runnable {
   final ChooseCityRefreshListener parent;

   ChooseCityRefreshRunnable(ChooseCityRefreshListener parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Clears cities and the list from adapter.getData() and resets paging before reloading from the
      // start.
      this.parent.activity.cities.clear();
      this.parent.activity.adapter.getData().clear();
      ChooseCityActivity.resetPage(this.parent.activity);
      this.parent.activity.loadCities();
      this.parent.activity.adapter.setNewData(this.parent.activity.cities);
      this.parent.activity.srlRefresh.setRefreshing(false);
   }
}
