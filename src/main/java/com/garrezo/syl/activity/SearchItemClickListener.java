/*
 * Click handler for a location list: it sends the tapped place back to the caller as a ';'-joined
 * string under result code 1 and closes MapActivity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.LocationNearby;

final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MapActivity activity;

    SearchItemClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LocationNearby locationNearby = (LocationNearby) baseQuickAdapter.getData().get(position);
        // The string has seven fields, in order: name, address, lat, lng, lastKeyword,
        // searchKeyword and lastCity. A null value becomes "null", and a ';' inside any value adds
        // an extra field.
        String data = locationNearby.name + ";" + locationNearby.adress + ";" + locationNearby.lat + ";" + locationNearby.lng + ";" + this.activity.lastKeyword + ";" + this.activity.searchKeyword + ";" + this.activity.lastCity;
        Intent intent = new Intent();
        intent.putExtra("result", data);
        this.activity.setResult(1, intent);
        this.activity.finish();
    }
}
