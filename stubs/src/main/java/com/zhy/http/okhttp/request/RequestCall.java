// Stand-in for hongyang okhttputils 2.6.x (com.zhy.http.okhttp): only the members this app calls, on OkHttp 3.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

/** A built request; buildCall turns it into an OkHttp call that OkHttpUtils.execute sends. */
public class RequestCall {
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Call buildCall(Callback<?> callback) {
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    public Call getCall() {
        return call;
    }
}
