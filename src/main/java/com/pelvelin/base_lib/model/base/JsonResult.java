package com.pelvelin.base_lib.model.base;

/**
 * The envelope of every backend answer: {"code": 200, "message": "...", "data": ...}. A code other
 * than 200 is a failure that HttpCallback hands to onFail with the message.
 */
public class JsonResult<T> {

    public static final int SUCCESS = 200;

    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
