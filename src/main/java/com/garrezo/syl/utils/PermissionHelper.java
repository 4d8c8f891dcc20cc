/*
 * Checks runtime permissions without requesting them and can show a dialog that leads to settings.
 * checkPermissions calls exactly one listener method: onGranted when every given permission is
 * held, otherwise onDenied with the missing ones in input order.
 */
package com.garrezo.syl.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    public static final List<String> permissionList = new ArrayList<>();

    public static void checkPermissions(Activity activity, String[] permissions, PermissionCallbacks.PermissionResultListener permissionResultListener) {
        // 收集尚未授予的权限
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED; an empty array counts as all granted.
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                deniedList.add(permission);
            }
        }
        if (deniedList.isEmpty()) {
            permissionResultListener.onGranted();
        } else {
            permissionResultListener.onDenied(deniedList);
        }
    }

    public static void showSettingsDialog(Activity activity, String title, String message) {
        AlertDialog.Builder builder = DialogUtils.createAlertBuilder(activity, title, message);
        builder.setNegativeButton("取消", new DismissClickListener());
        // The positive button hands the activity to SettingsClickListener, and the negative
        // button's listener does nothing.
        builder.setPositiveButton("设置", new SettingsClickListener(activity));
        builder.show();
    }
}
