/*
 * Launches external route planning to a fixed destination when a dialog button is clicked, then
 * closes that dialog. The constructor captures the context, coordinates, display name and dialog.
 * On click, those values are built into an amapuri route URI, which starts a VIEW activity before
 * the dialog is dismissed.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

final class AmapNavigationClickListener implements View.OnClickListener {
    final Context context;
    final LatLng destination;
    final String name;
    final AlertDialog dialog;

    AmapNavigationClickListener(Context context, LatLng destination, String name, AlertDialog dialog) {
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
        intent.addCategory("android.intent.category.DEFAULT");
        // The name is URI-encoded so spaces or ampersands in it cannot split the query; the
        // coordinates go in as raw doubles, e.g. dlat=39.9&dlon=116.4.
        intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + location.latitude + "&dlon=" + location.longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0"));
        // startActivity throws ActivityNotFoundException when no installed app handles the scheme,
        // and then the dismiss below is not reached.
        context.startActivity(intent);
        this.dialog.dismiss();
    }
}
