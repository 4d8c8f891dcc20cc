/*
 * Sends signed API requests with OkGo. sendRequest has SignUtils build an HMAC signature over the
 * method, a fixed header set, the path and the sorted parameters. It then issues a GET or POST to
 * baseUrl() plus the path, sending the key, the signature and a random nonce as X-Ca headers and
 * tagging the request with the context. GET results go to ApiCallbackWithLog and POST results to
 * ApiCallback. isNetworkAvailable is a separate connectivity check that callers run first.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.garrezo.syl.net.Callbacks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class HttpUtils {
    public static void sendRequest(String path, Context context, String method, Map<String, String> params, Callbacks.ValueCallback valueCallback) {
        // A fresh UUID for each call is sent as X-Ca-Nonce; it is not part of the signed string.
        String Suiji = UUID.randomUUID().toString();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json; charset=UTF-8");
        // The null entries make SignUtils write empty lines for Content-MD5 and Date. The Accept
        // and Content-Type values match the headers sent below, so the signed string and the
        // request agree.
        headers.put("Content-MD5", null);
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("Date", null);

        String sign = SignUtils.sign("YOUR_APP_SECRET", method, path, headers, params);
        Log.e("生成的完整签名", sign);

        // The method must be exactly "GET" or "POST". Any other string, including lowercase, sends
        // nothing, and the callback is never invoked.
        if ("GET".equals(method)) {
            OkGo.get(baseUrl() + path)
            .tag(context).params(params)
            .headers("X-Ca-Key", "YOUR_APP_KEY")
            .headers("X-Ca-Signature", sign)
            .headers("X-Ca-Nonce", Suiji)
            .headers("Content-Type", "application/x-www-form-urlencoded")
            .headers("Accept", "application/json; charset=UTF-8")
            .execute(new ApiCallbackWithLog(valueCallback, context));

        } else if ("POST".equals(method)) {

            OkGo.post(baseUrl() + path)
            .tag(context)
            .params(params)
            .headers("X-Ca-Key", "YOUR_APP_KEY")
            .headers("X-Ca-Signature", sign)
            .headers("X-Ca-Nonce", Suiji)
            .headers("Content-Type", "application/x-www-form-urlencoded")
            .headers("Accept", "application/json; charset=UTF-8")
            .execute(new ApiCallback(valueCallback, context));
        }
    }

    /**
     * The API server: the setting syl.api.url (a system property), by default https://api.example.
     */
    public static String baseUrl() {
        return System.getProperty("syl.api.url", "https://api.example");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        // Returns true as soon as any listed network is CONNECTED. A missing ConnectivityManager
        // or a null or empty list gives false.
        NetworkInfo[] netWorkInfo = cm.getAllNetworkInfo();
        if (netWorkInfo != null && netWorkInfo.length > 0) {
            for (int i = 0; i < netWorkInfo.length; ++i) {
                if (netWorkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
