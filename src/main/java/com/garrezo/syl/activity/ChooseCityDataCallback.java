/*
 * Handles one page of the city list. It pulls the "result" part of the response with
 * JsonUtils.getResult, parses it into AgencyBean, and either appends the page or ends paging.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.bean.AgencyBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class ChooseCityDataCallback implements Callbacks.ValueCallback {
   final ChooseCityActivity activity;

   ChooseCityDataCallback(ChooseCityActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      String resultArray = JsonUtils.getResult(result.toString());
      com.google.gson.Gson gson = new com.google.gson.Gson();
      AgencyBean bean = gson.fromJson(resultArray, AgencyBean.class);
      // cities is replaced with this page only. Earlier pages live only in the adapter's own data.
      this.activity.cities = bean.data;
      // Clears the loading footer first, so both branches start from a finished load.
      this.activity.adapter.loadMoreComplete();
      // A null or empty list takes the else branch, so an empty page never reaches addData(Collection).
      if (this.activity.cities != null && this.activity.cities.size() > 0) {
         this.activity.adapter.addData((Collection) this.activity.cities);
      } else {
         // loadMoreEnd shows the end-of-list footer, and disabling load-more stops further page
         // requests until a refresh.
         this.activity.adapter.loadMoreEnd();
         this.activity.adapter.setEnableLoadMore(false);
      }
   }
}
