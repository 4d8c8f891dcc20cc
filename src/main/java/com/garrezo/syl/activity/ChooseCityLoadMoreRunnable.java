package com.garrezo.syl.activity;

final class ChooseCityLoadMoreRunnable implements Runnable {
   final ChooseCityLoadMoreListener parent;

   ChooseCityLoadMoreRunnable(ChooseCityLoadMoreListener parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // The page moves on before loadCities, so the next page is requested.
      this.parent.activity.page++;
      this.parent.activity.loadCities();
      this.parent.activity.adapter.loadMoreComplete();
   }
}
