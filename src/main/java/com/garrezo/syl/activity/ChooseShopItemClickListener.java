package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ChooseShopItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
   final ChooseShopActivity activity;

   ChooseShopItemClickListener(ChooseShopActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      // Passes the tapped position to adapter.setSelectedPosition, then redraws every row so the change shows.
      this.activity.adapter.setSelectedPosition(i);
      this.activity.adapter.notifyDataSetChanged();
   }
}
