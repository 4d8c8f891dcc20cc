/*
 * Opens a driving route plan in an app registered for the qqmap scheme, aimed at the captured
 * coordinates and name, then dismisses the choice dialog. The from and fromcoord parameters are
 * left empty.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

final class QqMapNavigationClickListener implements View.OnClickListener {
    final Context context;
    final LatLng destination;
    final String name;
    final AlertDialog dialog;

    QqMapNavigationClickListener(Context context, LatLng destination, String name, AlertDialog dialog) {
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
        intent.setAction("android.intent.action.VIEW");
        // The name is encoded as the to label, while tocoord carries lat,lng, e.g. 39.9,116.4;
        // policy=0 and referer=appName are sent as fixed text.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + Uri.encode(name) + "&tocoord=" + location.latitude + "," + location.longitude + "&policy=0&referer=appName"));
        // With no handler app installed this throws ActivityNotFoundException, and the dialog is
        // not dismissed.
        context.startActivity(intent);
        this.dialog.dismiss();
    }
}
