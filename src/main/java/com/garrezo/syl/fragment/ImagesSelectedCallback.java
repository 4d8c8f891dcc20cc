/*
 * Permission result listener for BusinessRegisterFragment3. Denied permissions are handed to the
 * fragment's requestDeniedPermissions, and a grant triggers nothing here.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.PermissionCallbacks.PermissionResultListener;

import java.util.List;

final class ImagesSelectedCallback implements PermissionResultListener {
    final BusinessRegisterFragment3 fragment;

    ImagesSelectedCallback(BusinessRegisterFragment3 fragment) {
        this.fragment = fragment;
    }

    public final void onDenied(List<String> list) {
        fragment.requestDeniedPermissions(list);
    }

    public final void onGranted() {
    }
}
