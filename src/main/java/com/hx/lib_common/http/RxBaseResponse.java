package com.hx.lib_common.http;

/**
 * 接口返回的基础结构
 */
public class RxBaseResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
