package com.hx.lib_common.http;

/**
 * 接口返回的基础类型，RxhttpUtil 的类型化请求以其子类解析返回
 */
public class RxBaseResponse {
}
