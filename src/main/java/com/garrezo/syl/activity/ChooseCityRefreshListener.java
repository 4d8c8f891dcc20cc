/*
 * Pull-to-refresh trigger for the city list. It posts ChooseCityRefreshRunnable on
 * activity.handler after a 500 ms delay.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChooseCityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final ChooseCityActivity activity;

   ChooseCityRefreshListener(ChooseCityActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRefresh() {
      this.activity.handler.postDelayed(new ChooseCityRefreshRunnable(this), 500);
   }
}
