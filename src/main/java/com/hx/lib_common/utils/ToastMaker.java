/*
 * Shows toasts with the application context from Utils.getApp, so callers need no Context;
 * Utils.init in BaseApplication must run first.
 */
package com.hx.lib_common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastMaker {

    public static void showShortToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show();
    }
}
