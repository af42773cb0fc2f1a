/*
 * Read-only API response holder; callers compare code with HttpConstant.HTTP_CODE_SUCCESS before
 * reading data, whose type is the parameter T.
 */
package com.weltavel.fulian.app.bean;

/**
 * 接口返回数据：{code, type, msg, content, data}
 */
public class BaseModel<T> {
    private int code;
    private int type;
    private String msg;
    private String content;
    private T data;

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getContent() {
        return content;
    }

    public T getData() {
        return data;
    }
}
