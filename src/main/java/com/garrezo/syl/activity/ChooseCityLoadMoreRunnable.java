/*
 * Runs one delayed city load-more step. It advances the page, requests cities, and undoes the
 * advance when the device is offline.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

final class ChooseCityLoadMoreRunnable implements Runnable {
   final ChooseCityLoadMoreListener parent;

   ChooseCityLoadMoreRunnable(ChooseCityLoadMoreListener parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // page is raised before loadCities is called. For example, page 3 becomes 4 for this
      // request, and if offline it drops back to 3.
      this.parent.activity.page++;
      this.parent.activity.loadCities();
      if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
         // Nothing was sent: the page goes back and load-more may fire again.
         this.parent.activity.page--;
         this.parent.activity.adapter.loadMoreComplete();
      }
   }
}
