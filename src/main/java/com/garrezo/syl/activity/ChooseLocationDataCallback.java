/*
 * Handles one page of nearby stores. It parses the "result" part of the response into
 * StoreListBean and appends the stores to the adapter. On the first page it also selects the first
 * store and centres the map on it. An empty page ends paging, and on page 1 it also shows the
 * no-store text.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.garrezo.syl.bean.StoreListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class ChooseLocationDataCallback implements Callbacks.ValueCallback {
   final ChooseLocationActivity activity;

   ChooseLocationDataCallback(ChooseLocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      String resultArray = JsonUtils.getResult(result.toString());
      com.google.gson.Gson gson = new com.google.gson.Gson();
      StoreListBean bean = gson.fromJson(resultArray, StoreListBean.class);
      // stores holds only this page. The full list lives in the adapter's data.
      this.activity.stores = bean.data;
      // Clears the loading footer before the branch decides whether more pages follow.
      this.activity.adapter.loadMoreComplete();
      if (this.activity.stores != null && this.activity.stores.size() > 0) {
         this.activity.tvNoshopstore.setVisibility(View.GONE);
         // Only page 1 preselects a row and moves the map. Later pages leave the user's choice and
         // the map alone.
         if (this.activity.page == 1) {
            ((StoreListBean.StoreBean) this.activity.stores.get(0)).ischeck = true;
            ((StoreListBean.StoreBean) this.activity.stores.get(0)).cureent = true;
            // lat and lng are strings, and Double.parseDouble throws if either is null or not a
            // number.
            this.activity.location = new LatLng(Double.parseDouble(((StoreListBean.StoreBean) this.activity.stores.get(0)).lat), Double.parseDouble(((StoreListBean.StoreBean) this.activity.stores.get(0)).lng));
            this.activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(this.activity.location));
         }
         this.activity.adapter.addData((Collection) this.activity.stores);
      } else {
         // The no-store text appears only when the very first page is empty. An empty later page
         // just ends paging.
         if (this.activity.page == 1) {
            this.activity.tvNoshopstore.setVisibility(View.VISIBLE);
         }
         this.activity.adapter.loadMoreEnd();
         this.activity.adapter.setEnableLoadMore(false);
      }
   }
}
