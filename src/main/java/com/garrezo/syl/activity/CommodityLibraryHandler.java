/*
 * Handler that reloads the commodity list when it gets message 2. It clears goodsList and the
 * adapter data and resets paging, then reloads from the first page.
 */
package com.garrezo.syl.activity;

import android.os.Handler;
import android.os.Message;

final class CommodityLibraryHandler extends Handler {
   final CommodityLibraryActivity activity;

   CommodityLibraryHandler(CommodityLibraryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Other message codes are ignored.
      if (msg.what == 2) {
         this.activity.goodsList.clear();
         this.activity.shopThreeAdapter.getData().clear();
         CommodityLibraryActivity.resetPage(this.activity);
         // Reloading happens only when selectedIndex is above -999. Otherwise the list is left
         // cleared and empty.
         if (this.activity.selectedIndex > -999) {
            this.activity.loadGoods(this.activity.selectedIndex, 0);
            this.activity.shopThreeAdapter.setNewData(this.activity.goodsList);
         }
      }
   }
}
