package com.garrezo.syl.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Tells the home screens that something they count has changed. Despite the names, none of these
 * methods animates anything: each sends one of the two local broadcasts that have a receiver but
 * no other sender, "syl.homeactivity.goodsnum" (HomeActivity reloads the cart badge) or
 * "syl.minefragment.changeordernum" (MineFragment reloads the order badges). Which one a name
 * sends follows where its callers use it: after a cart change or a "buy again" that opens
 * CarActivity, or after an order operation.
 */
public final class ActivityTransitionUtils {

    /**
     * The cart content changed, so HomeActivity reloads its cart count.
     */
    public static void notifyCartChanged(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("syl.homeactivity.goodsnum"));
    }

    /**
     * An order changed state, so MineFragment reloads its order counts.
     */
    private static void notifyOrderChanged(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("syl.minefragment.changeordernum"));
    }

    // Cart changes: add to cart, buy again, shop switch.

    public static void start(Context context) {
        notifyCartChanged(context);
    }

    public static void apply(Context context) {
        notifyCartChanged(context);
    }

    public static void startTransition(Context context) {
        notifyCartChanged(context);
    }

    public static void enterTransition(Context context) {
        notifyCartChanged(context);
    }

    public static void applyTransition(Context context) {
        notifyCartChanged(context);
    }

    public static void slideOutAnimation(Context context) {
        notifyCartChanged(context);
    }

    public static void animateTransition(Context context) {
        notifyCartChanged(context);
    }

    // Order changes: an operation on an order, or a new order on its way to payment.

    public static void prepare(Context context) {
        notifyOrderChanged(context);
    }

    public static void overrideTransition(Context context) {
        notifyOrderChanged(context);
    }

    public static void finishTransition(Context context) {
        notifyOrderChanged(context);
    }

    public static void applyBackTransition(Context context) {
        notifyOrderChanged(context);
    }

    public static void slideInAnimation(Context context) {
        notifyOrderChanged(context);
    }

    public static void dismissLoading(Context context) {
        notifyOrderChanged(context);
    }
}
