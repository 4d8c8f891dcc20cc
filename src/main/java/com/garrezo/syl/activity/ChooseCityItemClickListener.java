/*
 * Handles a tap on a city row. It returns the tapped entry to the caller with result code 102 and
 * closes the screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

final class ChooseCityItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
   final ChooseCityActivity activity;

   ChooseCityItemClickListener(ChooseCityActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      Intent intent = new Intent(this.activity, ChooseLocationActivity.class);
      // The entry comes from adapter.getData(), which holds every loaded page. The cast to
      // Serializable throws ClassCastException if the element type does not implement it.
      intent.putExtra("data", (Serializable) this.activity.adapter.getData().get(i));
      this.activity.setResult(102, intent);
      this.activity.finish();
   }
}
