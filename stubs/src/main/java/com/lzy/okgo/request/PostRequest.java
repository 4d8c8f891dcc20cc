// Stand-in for OkGo 2.x (com.lzy.okgo): only the members this app calls, on OkHttp 3.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/** POST: the parameters are sent as an application/x-www-form-urlencoded body. */
public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return newBuilder().url(url).post(body.build()).build();
    }
}
