// Stand-in for OkGo 2.x (com.lzy.okgo): only the members this app calls, on OkHttp 3.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** Common part of GET and POST: url, tag, parameters, headers, and the asynchronous call. */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds every entry; entries with a null key are skipped, a null value is sent empty. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    this.params.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return (R) this;
    }

    /** Sets a header; a later call with the same name replaces the earlier value. */
    @SuppressWarnings("unchecked")
    public R headers(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
        return (R) this;
    }

    /** Builds the OkHttp request for this method. */
    protected abstract Request buildRequest();

    protected Request.Builder newBuilder() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    /**
     * Sends the request on OkHttp's dispatcher. The callback's onSuccess or onError runs on the main
     * thread: onSuccess for a 2xx reply whose body converts, onError for a failed call, any other
     * status, or a conversion error.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Request request;
        try {
            request = buildRequest();
        } catch (final RuntimeException e) {
            okGo.getDelivery().post(() -> callback.onError(null, null, e));
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                okGo.getDelivery().post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final Exception e = new IOException("HTTP " + response.code() + " " + response.message());
                        okGo.getDelivery().post(() -> callback.onError(call, response, e));
                        return;
                    }
                    final T result = callback.convertSuccess(response);
                    okGo.getDelivery().post(() -> callback.onSuccess(result, call, response));
                } catch (final Exception e) {
                    okGo.getDelivery().post(() -> callback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
