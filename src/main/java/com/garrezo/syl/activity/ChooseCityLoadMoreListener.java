package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ChooseCityLoadMoreListener implements BaseQuickAdapter.e {
   final ChooseCityActivity activity;

   ChooseCityLoadMoreListener(ChooseCityActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      // Waits 500 ms on the list view before asking for the next page.
      this.activity.recyclerview.postDelayed(new ChooseCityLoadMoreRunnable(this), 500);
   }
}
