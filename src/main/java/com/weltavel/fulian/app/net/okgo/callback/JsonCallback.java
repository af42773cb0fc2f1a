/*
 * Turns an HTTP response into the callback's declared type. It reads the body as text and checks
 * the generic argument written on the anonymous subclass: for String it returns the text as it is,
 * and for any other type it parses the text with a shared Gson.
 */
package com.weltavel.fulian.app.net.okgo.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 将返回的 JSON 按子类声明的泛型类型解析；泛型为 String 时返回原文
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson gson = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String json = body.string();
        Type superclass = getClass().getGenericSuperclass();
        // For new JsonCallback<BaseModel<IndexSearchData>>() {...}, the superclass is
        // parameterized, so type is BaseModel<IndexSearchData>; a subclass with no type argument
        // falls back to String.
        Type type = superclass instanceof ParameterizedType ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        if (type == String.class) {
            return (T) json;
        }
        return gson.fromJson(json, type);
    }
}
