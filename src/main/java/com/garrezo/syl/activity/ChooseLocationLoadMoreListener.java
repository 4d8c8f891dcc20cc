/*
 * Load-more trigger for the store list. It posts ChooseLocationLoadMoreRunnable on recNearby after
 * a 500 ms delay.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ChooseLocationLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
   final ChooseLocationActivity activity;

   ChooseLocationLoadMoreListener(ChooseLocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLoadMoreRequested() {
      this.activity.recNearby.postDelayed(new ChooseLocationLoadMoreRunnable(this), 500);
   }
}
