/*
 * Handles a tap on a store row. It makes the tapped store the only checked one, redraws the list,
 * and centres the map on that store.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.StoreListBean;

import java.util.List;

final class ChooseLocationItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
   final ChooseLocationActivity activity;

   ChooseLocationItemClickListener(ChooseLocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      List dataList = this.activity.adapter.getData();
      // For example, with four rows and a tap on position 2, only row 2 ends with ischeck true and
      // rows 0, 1 and 3 are cleared.
      for (int i2 = 0; i2 < dataList.size(); i2++) {
         if (i2 == i) {
            ((StoreListBean.StoreBean) dataList.get(i2)).ischeck = true;
         } else {
            ((StoreListBean.StoreBean) dataList.get(i2)).ischeck = false;
         }
      }
      // Redraws all rows, because any row may have lost its check mark.
      this.activity.adapter.notifyDataSetChanged();
      // Coordinates come from the same adapter data just updated, so the map matches the checked
      // row.
      this.activity.location = new LatLng(Double.parseDouble(((StoreListBean.StoreBean) this.activity.adapter.getData().get(i)).lat), Double.parseDouble(((StoreListBean.StoreBean) this.activity.adapter.getData().get(i)).lng));
      this.activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(this.activity.location));
   }
}
