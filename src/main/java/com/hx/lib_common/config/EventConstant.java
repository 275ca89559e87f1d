/*
 * Integer codes that tag posted events, one for a successful login and one for an updated resume.
 */
package com.hx.lib_common.config;

public class EventConstant {
    public final static int LOGIN_SUCCESS = 101;   //登录成功
    public final static int UPDATE_YOUR_RESUME = 102;   //更新简历
}
