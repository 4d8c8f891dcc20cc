// Stand-in for hongyang okhttputils 2.6.x (com.zhy.http.okhttp): only the members this app calls, on OkHttp 3.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpUtils instance;

    private final OkHttpClient okHttpClient;
    private final Handler delivery;

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Handler on the main looper; every callback method runs through it. */
    public Handler getDelivery() {
        return delivery;
    }

    /**
     * Sends the call built by requestCall.buildCall (building it here if that was not done).
     * parseNetworkResponse runs on OkHttp's thread; onResponse and onError run on the main thread.
     * The request id passed to the callback is always 0.
     */
    public <T> void execute(RequestCall requestCall, final Callback<T> callback) {
        Call call = requestCall.getCall() != null ? requestCall.getCall() : requestCall.buildCall(callback);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                delivery.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, 0);
                    delivery.post(() -> callback.onResponse(result, 0));
                } catch (final Exception e) {
                    delivery.post(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
