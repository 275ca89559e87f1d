/*
 * Thin wrappers over MMKV's default instance for int and string values. Each call fetches
 * defaultMMKV, so MMKV.initialize in BaseApplication must run first; the getters return the given
 * default when the key is absent.
 */
package com.hx.lib_common.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {

    public static void put(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
