/*
 * Load-more trigger for the city list. It posts ChooseCityLoadMoreRunnable on the recycler view
 * after a 500 ms delay.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ChooseCityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
   final ChooseCityActivity activity;

   ChooseCityLoadMoreListener(ChooseCityActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLoadMoreRequested() {
      this.activity.recyclerview.postDelayed(new ChooseCityLoadMoreRunnable(this), 500);
   }
}
