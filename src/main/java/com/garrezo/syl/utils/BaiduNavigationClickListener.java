/*
 * Opens a driving route to the captured destination through a baidumap URI, then dismisses the
 * dialog that offered the choice. All state is fixed at construction, so each click builds the
 * same intent.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

final class BaiduNavigationClickListener implements View.OnClickListener {
    final Context context;
    final LatLng destination;
    final String name;
    final AlertDialog dialog;

    BaiduNavigationClickListener(Context context, LatLng destination, String name, AlertDialog dialog) {
        this.context = context;
        this.destination = destination;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        LatLng location = this.destination;
        String name = this.name;
        Intent intent = new Intent();
        // The destination is packed as latlng:lat,lng|name:encodedName, e.g.
        // latlng:39.9,116.4|name:A%20B; only the name is encoded.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + location.latitude + "," + location.longitude + "|name:" + Uri.encode(name) + "&mode=driving"));
        // If no activity matches, startActivity throws before the dialog is dismissed.
        context.startActivity(intent);
        this.dialog.dismiss();
    }
}
