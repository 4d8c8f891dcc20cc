// Stand-in for OkGo 2.x (com.lzy.okgo): only the members this app calls, on OkHttp 3.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/** Result callback of a request; onSuccess and onError are called on the main thread. */
public abstract class AbsCallback<T> {
    /** Turns the reply into the result; runs on a background thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** call or response may be null when the request failed before or without a reply. */
    public void onError(Call call, Response response, Exception e) {
    }
}
