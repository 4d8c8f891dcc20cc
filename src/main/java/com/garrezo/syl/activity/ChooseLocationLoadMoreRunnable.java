package com.garrezo.syl.activity;

final class ChooseLocationLoadMoreRunnable implements Runnable {
   final ChooseLocationLoadMoreListener parent;

   ChooseLocationLoadMoreRunnable(ChooseLocationLoadMoreListener parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // The page moves on before loadStores, so the next page is fetched for the same agid.
      this.parent.activity.page++;
      this.parent.activity.loadStores(this.parent.activity.agid);
      this.parent.activity.adapter.loadMoreComplete();
   }
}
