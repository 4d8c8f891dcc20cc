/*
 * Callback for turning on the push channel; both success and failure are ignored, so routing never
 * depends on the push result.
 */
package com.garrezo.syl.activity;

import com.alibaba.sdk.android.push.CommonCallback;

final class PushChannelCallback implements CommonCallback {
    final PermissionCallback permissionCallback;

    PushChannelCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public final void onSuccess(String response) {
    }

    @Override
    public final void onFailed(String errorCode, String errorMessage) {
    }
}
