/* Replacement for OkGo 3.x's GetRequest (not served here): params go on the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder method(okhttp3.Request.Builder builder) {
        return builder.url(urlWithParams()).get();
    }

    @Override
    protected RequestBody body() {
        return null;
    }
}
