/*
 * Converts objects to JSON text and back through one shared Gson instance; a parse that throws
 * JsonParseException gives null instead of an exception.
 */
package com.weltavel.fulian.app.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson 工具类
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String createGsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * @return 解析失败时为 null
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        try {
            return gson.fromJson(gsonString, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
