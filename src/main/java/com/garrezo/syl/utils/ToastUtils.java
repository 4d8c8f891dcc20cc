package com.garrezo.syl.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. showToast keeps one toast on screen: a new text replaces the one still showing.
 */
public final class ToastUtils {
    private static Toast toast;

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
