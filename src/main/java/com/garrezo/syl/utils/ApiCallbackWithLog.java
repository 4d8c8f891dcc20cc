/*
 * Performs the same server-code dispatch as ApiCallback. Code 0 passes the raw body to the
 * ValueCallback, 1001 shows a dialog, 1000 and 999 clear the token for the stored login type and
 * open LoginActivity, and 400, 404 and 500 toast the msg. Codes outside these cases, including -99
 * from an unparsable body, are dropped without any feedback. onError also writes the exception to
 * the error log. HttpUtils attaches this callback to GET requests.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.garrezo.syl.activity.LoginActivity;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.net.Callbacks;

final class ApiCallbackWithLog extends StringCallback {
    /**
     * Called only for code 0, with the whole body string.
     */
    final Callbacks.ValueCallback callback;
    /**
     * Needed for every UI reaction below; the login branches skip their work when it is null.
     */
    final Context context;

    ApiCallbackWithLog(Callbacks.ValueCallback valueCallback, Context context) {
        this.callback = valueCallback;
        this.context = context;
    }

    @Override
    public final void onSuccess(String body, okhttp3.Call call, okhttp3.Response response) {

        // JsonUtils turns any parse failure into -99, and no case below handles -99.
        int code = JsonUtils.getCode(body);
        String msg = JsonUtils.getMsg(body);
        JsonUtils.getData(body);

        switch (code) {
            case 1001:
                //显示一个标题的提示
                DialogUtils.showTitleDialog(this.context, msg);
                break;
            // A "businesstype" login clears "token" and starts login with type 0 and no flags. A
            // "suppliertype" login clears "stoken" and starts login with type 1 in a fresh task.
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
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.context.startActivity(intent);
                        }

                        // The flag is cleared after the first toast, so several expired-session
                        // responses arriving together show the message once.
                        if (PermissionConfig.soundEnabled) {
                            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
                            PermissionConfig.soundEnabled = false;
                        }

                    }
                } catch (Exception ex) {
                    // 跳转失败时忽略
                }
                break;
            // Same steps as the 1000 case.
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
                //显示提示msg
                ToastUtils.show(this.context, msg);
                break;
            case 404:
                //显示提示msg
                ToastUtils.show(this.context, msg);
                break;
            case 400:
                //显示提示msg
                ToastUtils.show(this.context, msg);
                break;
            case 0:
                // The only path that reaches the caller's ValueCallback.
                callback.accept(body);
                break;
        }
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(this.context, "网络请求失败");
        // The exception text goes to the error log after the user sees the toast.
        Log.e("网络请求失败原因", e.toString());
    }
}
