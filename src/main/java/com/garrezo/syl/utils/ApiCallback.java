/*
 * Receives the text body of an OkGo request and routes on the integer "code" field that JsonUtils
 * reads. Code 0 hands the raw body to the caller's ValueCallback, and 1001 shows a title dialog
 * with the "msg" field. Codes 1000 and 999 clear the stored token for the current login type and
 * open LoginActivity, while 400, 404 and 500 show msg as a toast. Any other code, including the
 * -99 that JsonUtils returns for an unparsable body, does nothing. Transport failures go to
 * onError, which shows a fixed toast. HttpUtils builds this callback for POST requests.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.garrezo.syl.activity.LoginActivity;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.net.Callbacks;

final class ApiCallback extends StringCallback {
    /**
     * Receives the body only when the server code is 0; it is not called for any other code or
     * when the request fails.
     */
    final Callbacks.ValueCallback callback;
    /**
     * Used for the dialog, the toasts and starting LoginActivity; only the login branches check it
     * for null.
     */
    final Context context;

    ApiCallback(Callbacks.ValueCallback valueCallback, Context context) {
        this.callback = valueCallback;
        this.context = context;
    }

    @Override
    public final void onSuccess(String body, okhttp3.Call call, okhttp3.Response response) {

        // A body that is not JSON or has no int "code" yields -99, which matches no case, so
        // nothing happens.
        int code = JsonUtils.getCode(body);
        String msg = JsonUtils.getMsg(body);
        JsonUtils.getData(body);

        switch (code) {
            case 1001:

                DialogUtils.showTitleDialog(this.context, msg);

                break;
            // The login type stored in preferences decides what is cleared: "suppliertype" empties
            // "stoken" and opens login with type 1. Any type other than the two checked clears
            // nothing and starts no activity, though the toast below can still appear.
            case 1000:
                //跳转登录页面Activity
                try {
                    if (this.context != null) {
                        Intent intent = new Intent(this.context, LoginActivity.class);
                        String logintype = SpUtils.getValue("logintype", "");
                        if ("businesstype".equals(logintype)) {
                            SpUtils.putValue("token", "");
                            intent.putExtra("type", 0);
                            this.context.startActivity(intent);
                        } else if ("suppliertype".equals(logintype)) {
                            SpUtils.putValue("stoken", "");
                            intent.putExtra("type", 1);
                            // NEW_TASK together with CLEAR_TASK ends the activities of the
                            // existing task before LoginActivity starts; the business branch sets
                            // no flags.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.context.startActivity(intent);
                        }

                        // soundEnabled works as a one-shot latch: the toast shows once and then
                        // stays off until other code sets the flag back to true.
                        if (PermissionConfig.soundEnabled) {
                            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
                            PermissionConfig.soundEnabled = false;
                        }

                    }
                } catch (Exception ex) {
                    // 跳转失败时忽略
                }
                break;
            // Handled the same way as 1000.
            case 999:
                //跳转登录页面Activity
                try {
                    if (this.context != null) {
                        Intent intent = new Intent(this.context, LoginActivity.class);
                        String logintype = SpUtils.getValue("logintype", "");
                        if ("businesstype".equals(logintype)) {
                            SpUtils.putValue("token", "");
                            intent.putExtra("type", 0);
                            this.context.startActivity(intent);
                        } else if ("suppliertype".equals(logintype)) {
                            SpUtils.putValue("stoken", "");
                            intent.putExtra("type", 1);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.context.startActivity(intent);
                        }

                        if (PermissionConfig.soundEnabled) {
                            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
                            PermissionConfig.soundEnabled = false;
                        }

                    }
                } catch (Exception ex) {
                    // 跳转失败时忽略
                }

                break;
            case 500:
                ToastUtils.show(this.context, msg);
                break;
            case 404:
                ToastUtils.show(this.context, msg);
                break;
            case 400:
                ToastUtils.show(this.context, msg);
                break;
            case 0:
                // The full JSON body is passed on, not only its data field.
                callback.accept(body);
                break;
        }
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        // Runs the OkGo base handler first, then shows a fixed network-failure toast; the
        // ValueCallback is not called.
        super.onError(call, response, e);
        ToastUtils.show(this.context, "网络请求失败");
    }
}
