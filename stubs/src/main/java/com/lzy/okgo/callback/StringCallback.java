// Stand-in for OkGo 2.x (com.lzy.okgo): only the members this app calls, on OkHttp 3.
package com.lzy.okgo.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Delivers the reply body as a String. */
public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }
}
