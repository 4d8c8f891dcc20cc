/*
 * Holds the listener interface that PermissionHelper calls with the result of a permission check.
 */
package com.garrezo.syl.utils;

import java.util.List;

public final class PermissionCallbacks {
    public interface PermissionResultListener {
        void onGranted();

        void onDenied(List<String> list);
    }
}
