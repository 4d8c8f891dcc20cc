/*
 * Pull-to-refresh trigger for the store list. It posts ChooseLocationRefreshRunnable on
 * activity.handler after a 500 ms delay.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChooseLocationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final ChooseLocationActivity activity;

   ChooseLocationRefreshListener(ChooseLocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRefresh() {
      this.activity.handler.postDelayed(new ChooseLocationRefreshRunnable(this), 500);
   }
}
