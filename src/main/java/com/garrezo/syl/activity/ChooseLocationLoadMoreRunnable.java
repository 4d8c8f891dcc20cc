/*
 * Runs one delayed store load-more step. It advances the page, requests stores for the current
 * agid, and undoes the advance when offline.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

final class ChooseLocationLoadMoreRunnable implements Runnable {
   final ChooseLocationLoadMoreListener parent;

   ChooseLocationLoadMoreRunnable(ChooseLocationLoadMoreListener parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // page is raised before loadStores is called. For example, page 2 becomes 3, and if offline
      // it returns to 2.
      this.parent.activity.page++;
      this.parent.activity.loadStores(this.parent.activity.agid);
      if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
         // Nothing was sent: the page goes back and load-more may fire again.
         this.parent.activity.page--;
         this.parent.activity.adapter.loadMoreComplete();
      }
   }
}
