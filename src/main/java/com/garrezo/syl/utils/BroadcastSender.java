/*
 * Sends app-local broadcasts through LocalBroadcastManager. Each is an Intent that carries only a
 * fixed action string and no extras, so it reaches receivers registered for that action inside
 * this process.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public final class BroadcastSender {

    public static void notifyToBePaidOrder(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("syl.myorderactivity.tobepaidorder"));
    }

    public static void notifyChangeInfo(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("syl.minefragement.changeinfo"));
    }

    public static void notifyPurchasePrice(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("syl.purchasemanageactivity.price"));
    }
}
