/*
 * Immutable event with a code and text; BaseActivity.onMessageEvent receives it on the main
 * thread.
 */
package com.hx.lib_common.bean;

public class MessageEvent {
    private final int code;
    private final String message;

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
