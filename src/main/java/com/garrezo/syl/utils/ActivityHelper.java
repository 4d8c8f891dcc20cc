package com.garrezo.syl.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.VersionBean;
import com.garrezo.syl.net.Callbacks;

import java.util.HashMap;

/**
 * The app update check. The server's reply is a VersionBean; when its version_num is above the
 * installed version code, DialogUtils.showUpdateDialog offers the download.
 * The code names no endpoint for it; /syl/v1/syl_app_version follows the app's naming.
 */
public final class ActivityHelper {

    /**
     * Quiet check when a home screen opens: only a newer version shows anything.
     */
    public static void init(Activity activity) {
        requestVersion(activity, false);
    }

    /**
     * Check asked for from the settings row: it also says when there is nothing to update.
     */
    public static void checkUpdate(Activity activity) {
        requestVersion(activity, true);
    }

    private static void requestVersion(Activity activity, boolean manual) {
        if (!HttpUtils.isNetworkAvailable(activity)) {
            if (manual) {
                ToastUtils.show(activity, "网络不可用");
            }
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_app_version", activity, "GET", new HashMap<>(), (Callbacks.ValueCallback) response -> {
            if (JsonUtils.getCode(response.toString()) != 0) {
                return;
            }
            VersionBean bean = new Gson().fromJson(JsonUtils.getResult(response.toString()), VersionBean.class);
            if (bean != null && bean.version_num > AppVersionUtil.getVersionCode(activity)) {
                DialogUtils.showUpdateDialog(activity, bean);
            } else if (manual) {
                ToastUtils.show(activity, "已是最新版本");
            }
        });
    }
}
