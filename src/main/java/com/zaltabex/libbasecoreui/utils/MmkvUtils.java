/*
 * Thin static wrappers over the default MMKV instance, overloaded by value type; each get returns
 * its default when the key is absent.
 */
package com.zaltabex.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/**
 * MMKV存取，MMKV须已在BaseApplication中初始化
 */
public class MmkvUtils {

    /**
     * Looks up defaultMMKV on every call, so any call before MMKV.initialize fails.
     */
    public static void save(String key, String data) {
        MMKV.defaultMMKV().encode(key, data);
    }

    public static void save(String key, boolean data) {
        MMKV.defaultMMKV().encode(key, data);
    }

    public static void save(String key, long data) {
        MMKV.defaultMMKV().encode(key, data);
    }

    public static String get(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static long get(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }
}
